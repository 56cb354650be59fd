package zalroRia.interfaz;

import java.awt.Window;
import java.io.File;
import java.lang.reflect.Field;

import javax.swing.AbstractButton;
import javax.swing.JApplet;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

/**
 * Crea los applets como lo hace su anfitrion y maneja sus componentes privados como lo haria el usuario.
 */
@SuppressWarnings("removal")
final class AppletTestHelper {

	private AppletTestHelper() {
	}

	/** Crea el applet, y llama a init() y start() desde un hilo que no es el de eventos. */
	static <T extends JApplet> T iniciar(Class<T> clase) throws Exception {
		T applet = clase.getDeclaredConstructor().newInstance();
		applet.init();
		applet.start();
		return applet;
	}

	static Object campo(JApplet applet, String nombre) throws Exception {
		Field campo = applet.getClass().getDeclaredField(nombre);
		// Reads private fields by name, so renaming a field in the applet breaks the tests with
		// NoSuchFieldException.
		campo.setAccessible(true);
		return campo.get(applet);
	}

	static JLabel etiqueta(JApplet applet, String nombre) throws Exception {
		return (JLabel) campo(applet, nombre);
	}

	static String texto(JApplet applet, String nombre) throws Exception {
		return etiqueta(applet, nombre).getText();
	}

	static boolean visible(JApplet applet, String nombre) throws Exception {
		return ((JComponent) campo(applet, nombre)).isVisible();
	}

	static void pulsar(JApplet applet, String boton) throws Exception {
		AbstractButton b = (AbstractButton) campo(applet, boton);
		// invokeAndWait returns only after the button's action has run on the event thread.
		SwingUtilities.invokeAndWait(b::doClick);
	}

	static void elegir(JApplet applet, String combo, String elemento) throws Exception {
		JComboBox<?> c = (JComboBox<?>) campo(applet, combo);
		SwingUtilities.invokeAndWait(() -> c.setSelectedItem(elemento));
	}

	/**
	 * Pulsa "Seleccionar" y contesta al JFileChooser que se abre: elige la muestra indicada, o cancela si es null.
	 */
	static void seleccionar(JApplet applet, String muestra) throws Exception {
		AbstractButton b = (AbstractButton) campo(applet, "jButtonSeleccionar");
		// invokeLater rather than invokeAndWait, because the click opens a modal JFileChooser that
		// holds the event thread until it is answered, so waiting here would never return.
		SwingUtilities.invokeLater(b::doClick);
		JFileChooser chooser = buscarSelector();
		SwingUtilities.invokeAndWait(() -> {
			if (muestra == null) {
				chooser.cancelSelection();
			} else {
				// The sample path is resolved against the working directory.
				chooser.setSelectedFile(new File("src/test/resources", muestra).getAbsoluteFile());
				chooser.approveSelection();
			}
		});
		// Espera a que termine la accion del boton.
		SwingUtilities.invokeAndWait(() -> { });
	}

	private static JFileChooser buscarSelector() throws Exception {
		// Polls up to 200 times at 50 ms, about 10 seconds, before failing.
		for (int i = 0; i < 200; i++) {
			for (Window w : Window.getWindows()) {
				// Takes the first showing JDialog whose content pane holds a JFileChooser as its
				// first component.
				if (w instanceof JDialog && w.isShowing()
						&& ((JDialog) w).getContentPane().getComponent(0) instanceof JFileChooser) {
					return (JFileChooser) ((JDialog) w).getContentPane().getComponent(0);
				}
			}
			Thread.sleep(50);
		}
		throw new AssertionError("No se ha abierto el selector de archivos");
	}
}
