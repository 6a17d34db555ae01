/*
 * Reads an XML listing from a URL into ListaEventi objects, one per cinema element. parseXml
 * downloads and parses the document with DOM, then walks a fixed nesting: a root listafilm
 * element, its cinema children, their films children, and the leaf elements of each film. Results
 * are appended to parsedData, which getParsedData returns directly. A later call to parseXml on
 * the same instance therefore adds to the earlier results. visitRecursively is a separate static
 * depth-first walk over any node.
 */
package cydanor.pack;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.FactoryConfigurationError;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class ParserEventi {
	/**
	 * Never cleared, so it is shared by every parseXml call on this instance.
	 */
	ArrayList<ListaEventi> parsedData = new ArrayList<ListaEventi> ();
	
	 /**
     * Gets the parsed XML data
     * 
     * @return parsed data in Array format
     */
	
	public ArrayList<ListaEventi> getParsedData() {
		return this.parsedData;
	}
	/**
	 * The checked failures caught below can only come from building the parser or from fetching
	 * and parsing the stream, before any cinema is added. On error this call therefore adds
	 * nothing and returns silently.
	 */
	public void parseXml(String xmlUrl) {
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			DocumentBuilder builder = factory.newDocumentBuilder();
			
			Document doc = builder.parse(new URL(xmlUrl).openStream());
			NodeList listafilm = doc.getChildNodes(); //Prende tuti i Child Nodes del documento XML
			
			for (int i = 0; i < listafilm.getLength(); i++) {
				Node nodoFilm = listafilm.item(i);
				if (nodoFilm.getNodeType() == Node.ELEMENT_NODE) {
					String nomeNodoLv = nodoFilm.getNodeName();
					// Only a root element named exactly listafilm is walked; with any other root
					// name nothing is added.
					if (nomeNodoLv.equals("listafilm")) {
						
						String cinema ="";
						NodeList cinemaList = nodoFilm.getChildNodes();
						
						for (int i1=0; i1< cinemaList.getLength(); i1++) {
							cinema = "";
							Node nodoCinema = cinemaList.item(i1);
							if (nodoCinema.getNodeType() == Node.ELEMENT_NODE) {
								String nomeNodoCinema = nodoCinema.getNodeName();
								if (nomeNodoCinema.equals("cinema")) {
									ListaEventi ll = new ListaEventi();
									Element el1 = (Element) nodoCinema;
									//ottiene il nome del cinema
									cinema = el1.getAttribute("id");
									ll.setCinema(cinema);
									
									NodeList NodeListFilms = nodoCinema.getChildNodes();
							
									for (int i2 = 0; i2 < NodeListFilms.getLength(); i2++){
										
										Node NodeFilm = NodeListFilms.item(i2);
										if (NodeFilm.getNodeType() == Node.ELEMENT_NODE) {
											String nomeNodoFilm = NodeFilm.getNodeName(); 															
											if (nomeNodoFilm.equals("films")) {
												
												NodeList NodiFilm = NodeFilm.getChildNodes();
												 Element el;
												
												 // One FilmSingolo is built per films element. Every
												 // recognised child writes into this same object, so
												 // if a films element holds two nome children, the
												 // later one wins.
												 FilmSingolo ll2 = new FilmSingolo();
												for (int i3 = 0; i3 < NodiFilm.getLength(); i3++){
													
													Node nodoSingoloFilm = NodiFilm.item(i3);
													if (nodoSingoloFilm.getNodeType() == Node.ELEMENT_NODE) {
														 el = (Element) nodoSingoloFilm;
														 String nomeNodo = el.getNodeName();
														 
														// An empty element such as <nome/> gives "".
														String valore = el.getTextContent();
														
														// Names are compared exactly and case-sensitively.
														// Unrecognised children set nothing but are still
														// printed below.
														if (nomeNodo.equals("nome")) {
															ll2.setNome(valore);
														} 
														if (nomeNodo.equals("ora")) {
															ll2.setOrario(valore);
														} 
														if (nomeNodo.equals("id")) {
															ll2.setId(valore);
														} 
														if (nomeNodo.equals("categoria")) {
															ll2.setCategoria(valore);
														}
														System.out.println("NOME NODO" +nomeNodo);
														
													}
													
												}
												// Added even when none of its fields were set, as
												// for an empty films element.
												ll.setFilmSingolo(ll2);
										
											}
										}
										
									}
									// A cinema is added even when it has no films element, leaving
									// its film list empty.
									parsedData.add(ll);
								}
							}
						}
					}
				}
			}
		}	catch (SAXException | IOException | ParserConfigurationException
				| FactoryConfigurationError e) {
			return;
		}
		
		
	}
	
	  /**
	   * Visits every descendant of node depth-first, with children taken in document order; the
	   * recursion depth grows with the depth of the tree.
	   */
	  public static void visitRecursively(Node node) {
		    // recursive
		    NodeList nodeList = node.getChildNodes();

		    for (int i = 0; i < nodeList.getLength(); i++) {

		        Node currentNode = nodeList.item(i);

		        if (currentNode.getNodeType() == Node.ELEMENT_NODE) {
		        	String nome_nodo_recursivi = currentNode.getNodeName();
		            
		        }

		        visitRecursively(currentNode);
		        }

		    }	
}
