/*
 * Reads the XML samples through the XmlParser singleton and checks the Project it returns: its
 * subtype by language, its header fields, one ValoresMetricas per file in document order, and the
 * text of toString. These are the samples the applet tests load, so the numbers checked here are
 * the values those tests later read from labels.
 */
package zalroRia.xmlParser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import zalroRia.modelo.Project;
import zalroRia.modelo.ProjectCSharp;
import zalroRia.modelo.ProjectJava;
import zalroRia.modelo.ValoresMetricas;

public class XmlParserTest {

	/**
	 * The path is relative to the working directory, so these tests have to run from the project
	 * root.
	 */
	private static Project leer(String muestra) {
		return XmlParser.getInstance().getMetricsList("src/test/resources/" + muestra);
	}

	@Test
	public void leeUnProyectoJavaConVariosFicheros() {
		Project p = leer("java-files.xml");
		// The returned subtype follows the language, ProjectJava here and ProjectCSharp for the C#
		// sample.
		assertTrue(p instanceof ProjectJava);
		assertEquals("Tienda", p.getName());
		assertEquals("Java", p.getLanguage());
		// The path is kept verbatim, backslashes included.
		assertEquals("C:\\proyectos\\tienda", p.getPath());
		// Las metricas totales del proyecto se descartan.
		assertEquals(3, p.getNumMetrics());

		ValoresMetricas carrito = p.getMetric(0);
		assertEquals("Carrito.java", carrito.getNombre());
		assertEquals(240, carrito.getNumeroLineas());
		assertEquals(120, carrito.getDeclaraciones());
		assertEquals(15.8f, carrito.getPorcentajeSentenciasCondicionales(), 0);
		assertEquals(44f, carrito.getLlamadasPorMetodo(), 0);
		assertEquals(12.5f, carrito.getPorcentajeLineasComentarios(), 0);
		assertEquals(1, carrito.getClases());
		assertEquals(10f, carrito.getMetodosPorClase(), 0);
		assertEquals(9.4f, carrito.getMediaSentenciasPorMetodo(), 0);
		// Line counts for the longest method and the deepest block come back as strings, which
		// lets an empty metric read as "", as Cliente.java shows.
		assertEquals("88", carrito.getnLineasMetodoMasLargo());
		assertEquals("Carrito.calcularTotal()", carrito.getMetodoMasComplejo());
		assertEquals(6f, carrito.getComplejidadMax(), 0);
		assertEquals("91", carrito.getnLineasBloqueMasProfundo());
		assertEquals(4, carrito.getProfundidadMaxBloque());
		assertEquals(1.8f, carrito.getProfundidadMediaBloque(), 0);
		assertEquals(3.1f, carrito.getComplejidadMedia(), 0);

		ValoresMetricas cliente = p.getMetric(1);
		assertEquals("Cliente.java", cliente.getNombre());
		assertEquals(9, cliente.getProfundidadMaxBloque()); // "9+"
		assertEquals("", cliente.getnLineasBloqueMasProfundo()); // metrica vacia
		assertEquals("Pedido.java", p.getMetric(2).getNombre());

		String resumen = p.toString();
		// The header holds tab-separated name, language and directory lines, then a blank line;
		// each file follows in a "Fichero <name>:" section.
		assertTrue(resumen.startsWith("Proyecto:\tTienda\nLenguaje:\tJava\nDirectorio:\tC:\\proyectos\\tienda\n\n"));
		assertTrue(resumen.contains("Fichero Pedido.java:\n"));
	}

	@Test
	public void leeElResumenDeUnProyectoJava() {
		Project p = leer("java-summary.xml");
		assertEquals("Biblioteca", p.getName());
		assertEquals("/home/ana/biblioteca", p.getPath());
		// A summary sample yields a single metrics entry holding the project totals.
		assertEquals(1, p.getNumMetrics());
		assertEquals(1520, p.getMetric(0).getNumeroLineas());
		assertEquals(7.25f, p.getMetric(0).getMetodosPorClase(), 0);
		assertEquals("Prestamo.renovar()", p.getMetric(0).getMetodoMasComplejo());
	}

	@Test
	public void leeUnProyectoCSharp() {
		Project p = leer("csharp-files.xml");
		assertTrue(p instanceof ProjectCSharp);
		assertEquals("Nominas", p.getName());
		assertEquals("C#", p.getLanguage());
		// The C# sample lists two files, Empleado.cs and Nomina.cs.
		assertEquals(2, p.getNumMetrics());

		ValoresMetricas empleado = p.getMetric(0);
		assertEquals("Empleado.cs", empleado.getNombre());
		assertEquals(300, empleado.getNumeroLineas());
		assertEquals(150, empleado.getDeclaraciones());
		assertEquals(25f, empleado.getPorcentajeLineasComentarios(), 0);
		assertEquals(18f, empleado.getPorcentajeLineasDocumentadas(), 0);
		assertEquals(3, empleado.getClases());
		assertEquals(6f, empleado.getMetodosPorClase(), 0);
		assertEquals(3.5f, empleado.getLlamadasPorMetodo(), 0);
		// The C# getters include documented-lines and declarations-per-method values; the 8.3 here
		// is what ZalroRiaAppletTest shows as average statements per method.
		assertEquals(8.3f, empleado.getDeclaracionesPorMetodo(), 0);
		assertEquals("Empleado.CalcularSueldo()", empleado.getMetodoMasComplejo());
		assertEquals(7f, empleado.getComplejidadMax(), 0);
		assertEquals(5, empleado.getProfundidadMaxBloque());
		assertEquals(2f, empleado.getProfundidadMediaBloque(), 0);
		assertEquals(3f, empleado.getComplejidadMedia(), 0);
		assertTrue(p.toString().contains("Fichero Nomina.cs:\n"));
	}
}
