/*
 * Stand-in for the applet host (a browser's Java plug-in or the JDK's appletviewer), which JDK 17
 * no longer has. It does the host's part and no more: it creates the applet named on the command line,
 * calls init(), shows the applet in a window of its size and calls start().
 *
 * Run: java -cp target/classes stubs/AppletViewer.java zalroRia.interfaz.ZalroRiaApplet
 */
import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

@SuppressWarnings("removal")
public class AppletViewer {

	public static void main(String[] args) throws Exception {
		final JApplet applet = (JApplet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
		// init() espera a la cola de eventos: se llama desde este hilo, no desde el de eventos.
		applet.init();
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				JFrame frame = new JFrame(args[0]);
				frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
				frame.getContentPane().add(applet);
				frame.getContentPane().setPreferredSize(applet.getSize());
				frame.pack();
				frame.setVisible(true);
			}
		});
		applet.start();
	}
}
