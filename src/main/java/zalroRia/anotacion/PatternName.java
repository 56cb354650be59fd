package zalroRia.anotacion;

/**
 * Patrones de diseno usados en la aplicacion.
 */
public enum PatternName {
	MVC, SINGLETON
}
