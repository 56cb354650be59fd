/*
 * Holds one analysed project: its name, language and directory, plus an ordered list of metric
 * records. Subclasses decide which kind of record addMetric appends, and getLastMetric then
 * returns that newest record. toString and equals both walk the list in index order, so two
 * projects match only when their records match position by position.
 */
package zalroRia.modelo;

import zalroRia.anotacion.PatternAnnotation;
import zalroRia.anotacion.PatternName;
import zalroRia.anotacion.PatternParticipantName;

import java.util.ArrayList;
import java.util.List;

@PatternAnnotation(patternName = PatternName.MVC,participantName = PatternParticipantName.MVC_MODELO,participantRelated={})
/**
 * Project abstract class, every single project (java or csharp) class extends this important class
 * 
 *
 */
public abstract class Project 
{

	protected String name = "";
	protected String language = "";
	protected String path = "";
	// Starts empty, so getLastMetric or getMetric on a fresh project throws
	// IndexOutOfBoundsException until addMetric has run.
	protected List<ValoresMetricas> metricsList = new ArrayList<ValoresMetricas>();
	
	public Project(){		
	}
	
	public void setName(String name) { this.name = name; }
	public String getName() { return name; }
	public void setLanguage(String language) { this.language = language; }
	public String getLanguage() { return language; }
	public void setPath(String path) { this.path = path; }
	public String getPath() { return path; }
	// Keeps the caller's list itself, so later changes made through either reference are seen by
	// both.
	public void setMetricsList(List<ValoresMetricas> metricesList) { this.metricsList = metricesList; }
	public List<ValoresMetricas> getMetricsList() { return metricsList; }
	public ValoresMetricas getMetric(int index) { return metricsList.get(index); }
	public ValoresMetricas getLastMetric() { return metricsList.get(metricsList.size()-1); }
	
	public abstract void addMetric();
	public int getNumMetrics() { return getMetricsList().size(); }
	public void removeMetric(int index) { metricsList.remove(index); }
	public void clearMetrics() { metricsList.clear(); }
	
	// Prints the three header lines, then each record's own report in list order.
	public String toString(){
		String toReturn = "";
		toReturn += "Proyecto:\t" + getName() + "\n";
		toReturn += "Lenguaje:\t" + getLanguage() + "\n";
		toReturn += "Directorio:\t" + getPath() + "\n\n";
		
		for (int index = 0; index < getMetricsList().size(); index ++)
			toReturn += getMetric(index).toString(); 
		
		return toReturn;
	}
	
	public boolean equals( Object obj ){
		// An argument that is not a Project throws ClassCastException here, and null throws
		// NullPointerException at the first getter.
		Project proyecto = ( Project )obj;
	
		// compareTo returning 0 means the texts are equal; the record counts are compared first so
		// the loop below never indexes past the end of the other list.
		if( getName().compareTo( proyecto.getName() ) == 0 && getLanguage().compareTo( proyecto.getLanguage() ) == 0 && getPath().compareTo( proyecto.getPath() ) == 0 && getNumMetrics() == proyecto.getNumMetrics() ){
			for( int i = 0; i < getNumMetrics(); i++ )
				if( !getMetric( i ).equals( proyecto.getMetric( i ) ) )
					return false;
			return true;
		}	
		
		return false;
	}
}
