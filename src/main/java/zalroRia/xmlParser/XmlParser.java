package zalroRia.xmlParser;

import zalroRia.anotacion.PatternAnnotation;
import zalroRia.anotacion.PatternName;
import zalroRia.anotacion.PatternParticipantName;
import zalroRia.modelo.Project;
import zalroRia.modelo.ProjectCSharp;
import zalroRia.modelo.ProjectJava;

import java.io.File;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

@PatternAnnotation(
		    participantName = { PatternParticipantName.SINGLETON_SINGLETON, PatternParticipantName.MVC_CONTROLADOR },
		    patternName = { PatternName.SINGLETON, PatternName.MVC },
		    participantRelated = Project.class)
public class XmlParser
{
    private static XmlParser miInstancia;
    
    private XmlParser()
    {
       
    }
    public static XmlParser getInstance() 
    {
    	if(miInstancia == null){
    	  miInstancia = new XmlParser();
    	}
    	return miInstancia;
    }

    private Project saveMetricsList(Node root) 
    {
    	Project project = null;
    	
    	// Declaración de variables para la creación del proyecto.
    	String projectName = "";
    	String projectDirectory = "";
    	String projectLanguage = "";
    	
    	
    	// Recorremos el árbol y obtenemos el valor de los nodos para la creación del proyecto.
    	Node node = root.getFirstChild();
    	// Stops right after project_language, so project_name and project_directory are only used
    	// if they appear before it.
    	while ( node != null && project == null) 
    	{
    		if (node.getNodeName() == "project_name")
			{
				projectName = node.getFirstChild().getNodeValue();
			}
			else if (node.getNodeName() == "project_directory")
			{
				projectDirectory = node.getFirstChild().getNodeValue();
			}
			else if (node.getNodeName() == "project_language")
			{
				String language = node.getFirstChild().getNodeValue();
				// Se instancia el proyecto según el lenguaje.
				if (language.equals("Java"))
				{
					project = new ProjectJava();
				}
				else if (language.equals("C#"))
				{
					project = new ProjectCSharp();
				}
				// Any language other than "Java" or "C#" leaves project null, so this call throws
				// and getMetricsList returns null.
				project.setName(projectName);
				project.setPath(projectDirectory);
				project.setLanguage(language);
				
				// This first Metric collects any metric nodes that come before the first file.
				project.addMetric(); // Añade un Metric con las métricas del proyecto.
			}
    		
    		node = nextNode(node);
    	}
    	
    	/* A partir de aquí empezaremos a guardar ficheros; el primer Metric
		 * contiene las métricas totales del proyecto.
		 */
    	// Recorremos el árbol y obtenemos el valor de los nodos
		while (node != null)
		{
			// Si tiene atributos y su primer atributo es "file_name"
			if (   node.hasAttributes()
				&& node.getNodeName() == "file"
				&& node.getAttributes().item(0).getNodeName() == "file_name")
			{
				// Each file starts a new Metric, and the metric nodes after it go into that
				// Metric.
				project.addMetric();
				// Asignamos el nombre del Metric con el valor del atributo.
				project.getLastMetric().setNombre(node.getAttributes().item(0).getNodeValue());
			}
			// Hay que guardar un nuevo atributo sii tiene el atributo id y si tiene un valor asociado
			else if (  node.hasAttributes()
					&& node.getNodeName() == "metric"
					&& node.getAttributes().item(0).getNodeName() == "id"
					&& node.getFirstChild() != null)
			{
				// Guardamos el valor de la métrica con su id como clave.
				project.getLastMetric().saveValue(
						node.getAttributes().item(0).getNodeValue(), 
						node.getFirstChild().getNodeValue());
			}			
			node = nextNode(node);
		}
    	
		// The project-level Metric is dropped only when at least one file followed, so a project
		// with no files keeps it as its only Metric.
		if (project.getNumMetrics() > 1)
		{
		  // Elininamos la primera posición que tiene las métricas del Project.
		  project.removeMetric(0);
		}
		return project;
    }
    
    // Returns the next node in document order: first child, else next sibling, else the next
    // sibling of the nearest ancestor that has one. It returns null once the whole document has
    // been walked.
    private Node nextNode(Node node)
    {
    	Node act = null;
    	if (node.getFirstChild() != null)
    	{
    		act = node.getFirstChild();
    	}
    	else if (node.getNextSibling() != null)
    	{
    		act = node.getNextSibling();
    	}
    	else
    	{
    		act = node.getParentNode();
    		// Mientras no haya hermanos seguimos ascendiendo.
    		while (act != null && act.getNextSibling() == null)
    		{
    			act = act.getParentNode();
    		}
    		
    		if (act != null)
    		{
    			act = act.getNextSibling();
    		}    		
    	}
    	
		return act;  	
    }
    
    // Devuelve el proyecto leído del fichero XML indicado.
    public Project getMetricsList(String xmlFilePath) 
    {
    	Project proyecto = null;
        // Get a DOM document ready for parsing.
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        DocumentBuilder domParser;
        try
        {
            // Sin entidades externas.
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            domParser = dbf.newDocumentBuilder();
            Document doc = domParser.parse(new File(xmlFilePath));
            // The Document itself is passed, so the walk starts above the root element.
            proyecto = saveMetricsList(doc);
        } 
        catch (ParserConfigurationException e) 
        {
            System.err.println("No se ha podido crear una instancia de DocumentBuilder.");
            e.printStackTrace();
        } 
        catch (IOException e) 
        {
            System.err.println("Error al leer el fichero.");
            e.printStackTrace();
		} 
        catch (Exception e)
        {
        	System.err.println("Error al parsear el archivo.");
        	System.err.println(e);       	
        }

        // Null when the file cannot be read or parsed.
        return proyecto;
    }
}
