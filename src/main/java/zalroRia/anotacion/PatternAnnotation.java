package zalroRia.anotacion;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marca una clase con los patrones de diseno en los que participa.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface PatternAnnotation {
	PatternName[] patternName();
	PatternParticipantName[] participantName();
	Class<?>[] participantRelated();
}
