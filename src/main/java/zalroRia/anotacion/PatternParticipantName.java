package zalroRia.anotacion;

/**
 * Papel de una clase en cada patron de diseno.
 */
public enum PatternParticipantName {
	MVC_MODELO, MVC_VISTA, MVC_CONTROLADOR, SINGLETON_SINGLETON
}
