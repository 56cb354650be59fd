/*
 * Exercises ZalroRiaGroupApplet, which checks the same XML samples against two sets of ranges
 * whose controls carry the suffixes Tool and UBU. Values in range turn GREEN, values out of range
 * turn red, and clearing sets labels back to BLACK. Each progress bar's text reads n/total for its
 * group: 1 documentation metric and 2 each for structure and complexity. Tests read private fields
 * through AppletTestHelper and, within a test, build on the screen left by earlier steps.
 */
package zalroRia.interfaz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import javax.swing.JProgressBar;

import org.junit.Before;
import org.junit.Test;

public class ZalroRiaGroupAppletTest {

	private ZalroRiaGroupApplet applet;

	@Before
	public void iniciar() throws Exception {
		applet = AppletTestHelper.iniciar(ZalroRiaGroupApplet.class);
	}

	/**
	 * Returns the bar's display text, such as "0/2", not its numeric value.
	 */
	private String barra(String nombre) throws Exception {
		return ((JProgressBar) campo(applet, nombre)).getString();
	}

	/**
	 * Compares exact colours, unlike ZalroRiaAppletTest, because here being in range means GREEN
	 * and a cleared label is BLACK.
	 */
	private Color color(String nombre) throws Exception {
		return etiqueta(applet, nombre).getForeground();
	}

	@Test
	public void seleccionarMuestraLosControles() throws Exception {
		// A multi-file sample shows the file combo, the file button, the six-item component combo,
		// the component button and the clear button, and hides the tool button.
		seleccionar(applet, "java-files.xml");
		assertEquals("Archivo seleccionado: java-files.xml", texto(applet, "jLabelArchivoSeleccionado"));
		assertEquals(3, ((JComboBox<?>) campo(applet, "jCBoxListaFicheros")).getItemCount());
		assertTrue(visible(applet, "jCBoxListaFicheros"));
		assertTrue(visible(applet, "jButtonAnalizarArchivo"));
		assertFalse(visible(applet, "jButtonAnalizarValoresTool"));
		JComboBox<?> componentes = (JComboBox<?>) campo(applet, "jCBoxListaComponentes");
		assertTrue(componentes.isVisible());
		assertEquals(6, componentes.getItemCount());
		assertEquals("General", componentes.getItemAt(0));
		assertEquals("Pruebas", componentes.getItemAt(5));
		assertTrue(visible(applet, "jButtonAnalizarComponente"));
		assertTrue(visible(applet, "jButtonLimpiar"));

		// Loading a summary into the same instance flips these controls: the tool button appears
		// and the file controls are hidden.
		seleccionar(applet, "java-summary.xml");
		assertTrue(visible(applet, "jButtonAnalizarValoresTool"));
		assertFalse(visible(applet, "jCBoxListaFicheros"));
		assertFalse(visible(applet, "jButtonAnalizarArchivo"));
	}

	@Test
	public void intervalosToolJava() throws Exception {
		seleccionar(applet, "java-summary.xml");
		// Here the conditional-statements label is named jLabelPorcentajeSentenciasCond, not the
		// longer name used in ZalroRiaApplet.
		pulsar(applet, "jButtonAnalizarValoresTool");
		assertEquals("Biblioteca", texto(applet, "jLabelNombre"));
		assertEquals("1520", texto(applet, "jLabelLineasCodigo"));
		assertEquals("12", texto(applet, "jLabelNumeroClases"));
		assertEquals("18.2", texto(applet, "jLabelPorcentajeSentenciasCond"));
		assertEquals("8.0", texto(applet, "jLabelMediaSentenciasMetodo"));
		assertEquals(Color.red, color("jLabelPorcentajeComentarios"));
		assertEquals(Color.GREEN, color("jLabelNumeroMetodos"));
		assertEquals(Color.GREEN, color("jLabelMediaSentenciasMetodo"));
		// The comments value is red, so documentation scores 0 of 1; both structure metrics are
		// green, giving 2/2.
		assertEquals("0/1", barra("jProgressBarDocumentacionTool"));
		assertEquals("2/2", barra("jProgressBarEstructuraTool"));
		assertEquals("2/2", barra("jProgressBarComplejidadTool"));
	}

	@Test
	public void intervalosToolCSharp() throws Exception {
		seleccionar(applet, "csharp-files.xml");
		elegir(applet, "jCBoxListaFicheros", "Nomina.cs");
		// The C# sample is analysed per file; for Nomina.cs, average statements per method is 20.0
		// and red, and the structure bar reads 0/2.
		pulsar(applet, "jButtonAnalizarArchivo");
		assertEquals("C#", texto(applet, "jLabelLenguaje"));
		assertEquals("90", texto(applet, "jLabelLineasCodigo"));
		assertEquals("-", texto(applet, "jLabelPorcentajeSentenciasCond"));
		assertEquals("20.0", texto(applet, "jLabelMediaSentenciasMetodo"));
		assertEquals(Color.red, color("jLabelMediaSentenciasMetodo"));
		assertEquals(Color.GREEN, color("jLabelComplejidadMedia"));
		assertEquals("0/1", barra("jProgressBarDocumentacionTool"));
		assertEquals("0/2", barra("jProgressBarEstructuraTool"));
		assertEquals("2/2", barra("jProgressBarComplejidadTool"));
	}

	@Test
	public void intervalosUBUDelComponente() throws Exception {
		// The component is analysed without first analysing a file. The values 12.5, 15.8 and 3.1
		// are Carrito.java's, the combo's initial item.
		seleccionar(applet, "java-files.xml");
		elegir(applet, "jCBoxListaComponentes", "Modelo");
		pulsar(applet, "jButtonAnalizarComponente");
		// The range bounds drop a trailing .0 ("46", "4", "2"), unlike the metric values. Worked
		// example: comments at 12.5 fall below the 41.9 minimum and turn red, and average
		// complexity 3.1 exceeds the maximum of 2 and turns red.
		assertEquals("41.9", texto(applet, "jLabelMinPorcentajeComentariosUBU"));
		assertEquals("46", texto(applet, "jLabelMaxPorcentajeComentariosUBU"));
		assertEquals("6.5", texto(applet, "jLabelMinNumeroMetodosUBU"));
		assertEquals("9.2", texto(applet, "jLabelMaxNumeroMetodosUBU"));
		assertEquals("2.6", texto(applet, "jLabelMinMediaSentenciasMetodoUBU"));
		assertEquals("4", texto(applet, "jLabelMaxMediaSentenciasMetodoUBU"));
		assertEquals("1.4", texto(applet, "jLabelMinProfundidadMediaBloquesUBU"));
		assertEquals("1.9", texto(applet, "jLabelMaxProfundidadMediaBloquesUBU"));
		assertEquals("1.3", texto(applet, "jLabelMinComplejidadMediaUBU"));
		assertEquals("2", texto(applet, "jLabelMaxComplejidadMediaUBU"));
		assertEquals("12.5", texto(applet, "jLabelPorcentajeComentariosUBU"));
		assertEquals("15.8", texto(applet, "jLabelPorcentajeSentenciasCondUBU"));
		assertEquals(Color.red, color("jLabelPorcentajeComentariosUBU"));
		assertEquals(Color.GREEN, color("jLabelProfundidadMediaBloquesUBU"));
		assertEquals("3.1", texto(applet, "jLabelComplejidadMediaUBU"));
		assertEquals(Color.red, color("jLabelComplejidadMediaUBU"));
		assertEquals("0/1", barra("jProgressBarDocumentacionUBU"));
		assertEquals("0/2", barra("jProgressBarEstructuraUBU"));
		// Only one of the two complexity metrics is in range, so the bar reads 1/2.
		assertEquals("1/2", barra("jProgressBarComplejidadUBU"));

		// Un archivo nuevo no reutiliza la metrica elegida en el anterior.
		elegir(applet, "jCBoxListaFicheros", "Pedido.java");
		pulsar(applet, "jButtonAnalizarArchivo");
		seleccionar(applet, "java-summary.xml");
		pulsar(applet, "jButtonAnalizarComponente");
		// 3.5 is the summary's average complexity, the same value ZalroRiaAppletTest reads, and
		// not Pedido's or Carrito's.
		assertEquals("3.5", texto(applet, "jLabelComplejidadMediaUBU"));
	}

	@Test
	public void limpiarResultados() throws Exception {
		seleccionar(applet, "java-summary.xml");
		pulsar(applet, "jButtonAnalizarValoresTool");
		// Both analyses run first, so clearing must reset the Tool and UBU results as well as the
		// bars.
		pulsar(applet, "jButtonAnalizarComponente");

		pulsar(applet, "jButtonLimpiar");
		assertEquals("-", texto(applet, "jLabelNombre"));
		assertEquals("-", texto(applet, "jLabelPorcentajeComentarios"));
		assertEquals("-", texto(applet, "jLabelComplejidadMediaUBU"));
		assertEquals(Color.BLACK, color("jLabelPorcentajeComentarios"));
		assertEquals(Color.BLACK, color("jLabelNumeroMetodosUBU"));
		JProgressBar tool = (JProgressBar) campo(applet, "jProgressBarDocumentacionTool");
		// The bar's value and its text are checked separately: both must reset, to 0 and to an
		// empty string.
		assertEquals(0, tool.getValue());
		assertEquals("", tool.getString());
		assertEquals("", barra("jProgressBarEstructuraUBU"));
		// Clearing also hides the analysis buttons, the clear button and the component combo.
		assertFalse(visible(applet, "jButtonAnalizarValoresTool"));
		assertFalse(visible(applet, "jButtonAnalizarComponente"));
		assertFalse(visible(applet, "jButtonLimpiar"));
		assertFalse(visible(applet, "jCBoxListaComponentes"));
	}
}
