/*
 * Drives ZalroRiaApplet the way a user would: pick a metrics XML sample in the file chooser, press
 * an analyse button, then read the private labels by reflection through AppletTestHelper. A
 * project summary sample shows only the project button, while a sample with several files shows
 * the file combo and the per-file button. Within a test, the steps run in order, and each later
 * selection or analysis overwrites what the previous one left on screen. Colour checks only tell
 * red from not red.
 */
package zalroRia.interfaz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static zalroRia.interfaz.AppletTestHelper.campo;
import static zalroRia.interfaz.AppletTestHelper.elegir;
import static zalroRia.interfaz.AppletTestHelper.etiqueta;
import static zalroRia.interfaz.AppletTestHelper.pulsar;
import static zalroRia.interfaz.AppletTestHelper.seleccionar;
import static zalroRia.interfaz.AppletTestHelper.texto;
import static zalroRia.interfaz.AppletTestHelper.visible;

import java.awt.Color;

import javax.swing.JComboBox;

import org.junit.Before;
import org.junit.Test;

public class ZalroRiaAppletTest {

	/**
	 * Rebuilt before every test, so no selection or result carries over from one test to the next.
	 */
	private ZalroRiaApplet applet;

	@Before
	public void iniciar() throws Exception {
		applet = AppletTestHelper.iniciar(ZalroRiaApplet.class);
	}

	/**
	 * The label name is passed as the assertion message, so a failure names the label. When rojo
	 * is false, any colour other than red passes, so the check does not depend on the default
	 * foreground.
	 */
	private void assertRojo(String nombre, boolean rojo) throws Exception {
		Color color = etiqueta(applet, nombre).getForeground();
		if (rojo) {
			assertEquals(nombre, Color.red, color);
		} else {
			assertNotEquals(nombre, Color.red, color);
		}
	}

	@Test
	public void resumenDelProyecto() throws Exception {
		// The label shows the bare file name, not the path that seleccionar builds under
		// src/test/resources.
		seleccionar(applet, "java-summary.xml");
		assertEquals("Archivo seleccionado: java-summary.xml", texto(applet, "jLabelArchivoSeleccionado"));
		assertTrue(visible(applet, "jButtonAnalizarProyecto"));
		assertFalse(visible(applet, "jCBoxListaFicheros"));

		// The expected strings are the label texts as rendered: whole counts such as lines print
		// without decimals, and rates print as floats ("5.0", "310.0"). jLabelNumeroMetodos shows
		// the methods-per-class value, 7.25, as XmlParserTest reads it.
		pulsar(applet, "jButtonAnalizarProyecto");
		assertEquals("Biblioteca", texto(applet, "jLabelNombre"));
		assertEquals("Java", texto(applet, "jLabelLenguaje"));
		assertEquals("1520", texto(applet, "jLabelLineasCodigo"));
		assertEquals("640", texto(applet, "jLabelNumeroSentencias"));
		assertEquals("5.0", texto(applet, "jLabelPorcentajeComentarios"));
		assertEquals("18.2", texto(applet, "jLabelPorcentajeSentenciasCondicionales"));
		assertEquals("12", texto(applet, "jLabelNumeroClases"));
		assertEquals("7.25", texto(applet, "jLabelNumeroMetodos"));
		assertEquals("310.0", texto(applet, "jLabelNumeroLlamadasMetodo"));
		assertEquals("8.0", texto(applet, "jLabelMediaSentenciasMetodo"));
		assertEquals("12.0", texto(applet, "jLabelComplejidadMax"));
		assertEquals("6", texto(applet, "jLabelProfundidadMaxBloques"));
		assertEquals("1.6", texto(applet, "jLabelProfundidadMediaBloques"));
		assertEquals("3.5", texto(applet, "jLabelComplejidadMedia"));
		// For this project, comments 5.0 and maximum complexity 12.0 are flagged red, while 7.25
		// methods and depth 6 are not.
		assertRojo("jLabelPorcentajeComentarios", true);
		assertRojo("jLabelComplejidadMax", true);
		assertRojo("jLabelNumeroMetodos", false);
		assertRojo("jLabelProfundidadMaxBloques", false);
	}

	@Test
	public void variosFicheros() throws Exception {
		// The combo lists the three files in the order the parser reads them: Carrito first,
		// Pedido last.
		seleccionar(applet, "java-files.xml");
		JComboBox<?> combo = (JComboBox<?>) campo(applet, "jCBoxListaFicheros");
		assertTrue(combo.isVisible());
		assertTrue(visible(applet, "jButtonAnalizarFichero"));
		assertFalse(visible(applet, "jButtonAnalizarProyecto"));
		assertEquals(3, combo.getItemCount());
		assertEquals("Carrito.java", combo.getItemAt(0));
		assertEquals("Pedido.java", combo.getItemAt(2));

		// The analysis uses whichever item is selected when the button is clicked, so the choice
		// must come first.
		elegir(applet, "jCBoxListaFicheros", "Carrito.java");
		pulsar(applet, "jButtonAnalizarFichero");
		// The name label shows the project name, Tienda, not the file name.
		assertEquals("Tienda", texto(applet, "jLabelNombre"));
		assertEquals("240", texto(applet, "jLabelLineasCodigo"));
		assertEquals("15.8", texto(applet, "jLabelPorcentajeSentenciasCondicionales"));
		assertEquals("9.4", texto(applet, "jLabelMediaSentenciasMetodo"));
		assertEquals("3.1", texto(applet, "jLabelComplejidadMedia"));
		assertRojo("jLabelPorcentajeComentarios", false);
		assertRojo("jLabelMediaSentenciasMetodo", false);
		assertRojo("jLabelComplejidadMedia", false);

		elegir(applet, "jCBoxListaFicheros", "Cliente.java");
		pulsar(applet, "jButtonAnalizarFichero");
		// Depth 9 is the value that XmlParserTest reads from "9+". With comments at 40.0, this
		// file flags all six checked labels red.
		assertEquals("60", texto(applet, "jLabelLineasCodigo"));
		assertEquals("40.0", texto(applet, "jLabelPorcentajeComentarios"));
		assertEquals("9", texto(applet, "jLabelProfundidadMaxBloques"));
		assertRojo("jLabelPorcentajeComentarios", true);
		assertRojo("jLabelNumeroMetodos", true);
		assertRojo("jLabelComplejidadMax", true);
		assertRojo("jLabelProfundidadMaxBloques", true);
		assertRojo("jLabelProfundidadMediaBloques", true);
		assertRojo("jLabelComplejidadMedia", true);

		// Un valor dentro de su intervalo vuelve al color por defecto.
		elegir(applet, "jCBoxListaFicheros", "Pedido.java");
		pulsar(applet, "jButtonAnalizarFichero");
		// Pedido.java is the counter case: each label that was red for Cliente.java must lose its
		// red here.
		assertEquals("150", texto(applet, "jLabelLineasCodigo"));
		assertRojo("jLabelPorcentajeComentarios", false);
		assertRojo("jLabelNumeroMetodos", false);
		assertRojo("jLabelComplejidadMax", false);
		assertRojo("jLabelProfundidadMaxBloques", false);
		assertRojo("jLabelProfundidadMediaBloques", false);
		assertRojo("jLabelComplejidadMedia", false);

		// C# no tiene porcentaje de sentencias condicionales.
		seleccionar(applet, "csharp-files.xml");
		// The new sample refills the combo with its two .cs files, so Empleado.cs can be chosen
		// without reloading the applet. The 8.3 shown is the declarations-per-method value read by
		// XmlParserTest.
		elegir(applet, "jCBoxListaFicheros", "Empleado.cs");
		pulsar(applet, "jButtonAnalizarFichero");
		assertEquals("-", texto(applet, "jLabelPorcentajeSentenciasCondicionales"));
		assertEquals("8.3", texto(applet, "jLabelMediaSentenciasMetodo"));
		assertRojo("jLabelMediaSentenciasMetodo", false);
		elegir(applet, "jCBoxListaFicheros", "Nomina.cs");
		pulsar(applet, "jButtonAnalizarFichero");
		// Nomina.cs at 20.0 turns the same label red, while Empleado.cs at 8.3 leaves it
		// uncoloured.
		assertEquals("20.0", texto(applet, "jLabelMediaSentenciasMetodo"));
		assertRojo("jLabelMediaSentenciasMetodo", true);
	}

	@Test
	public void cancelarDejaLaPantallaComoEstaba() throws Exception {
		seleccionar(applet, "java-files.xml");
		// No file is chosen first, so the analysis uses the combo's initial item, Carrito.java,
		// which gives the Tienda and 240 values checked below.
		pulsar(applet, "jButtonAnalizarFichero");

		// A null sample cancels the chooser; the selected-file label, the earlier results and the
		// combo must all stay as they were.
		seleccionar(applet, null);
		assertEquals("Archivo seleccionado: java-files.xml", texto(applet, "jLabelArchivoSeleccionado"));
		assertEquals("Tienda", texto(applet, "jLabelNombre"));
		assertEquals("240", texto(applet, "jLabelLineasCodigo"));
		assertTrue(visible(applet, "jCBoxListaFicheros"));
	}
}
