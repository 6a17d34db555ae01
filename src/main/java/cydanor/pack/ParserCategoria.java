package cydanor.pack;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.FactoryConfigurationError;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class ParserCategoria {
	ArrayList<ListaGenitori> parsedData = new ArrayList<ListaGenitori>();

	public ArrayList<ListaGenitori> getParsedData() {
		return this.parsedData;
	}

	/**
	 * Adds one ListaGenitori per categoria element, in document order. Any parse or network error ends the method
	 * silently, keeping whatever was added before the failure.
	 */
	public void parseXml(String xmlUrl) {
		try {
			Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new URL(xmlUrl).openStream());
			NodeList nodi = doc.getElementsByTagName("categoria");
			for (int i = 0; i < nodi.getLength(); i++) {
				Element el = (Element) nodi.item(i);
				ListaGenitori ll = new ListaGenitori();
				ll.setId(el.getElementsByTagName("id").item(0).getTextContent());
				ll.setNome(el.getElementsByTagName("nome").item(0).getTextContent());
				ll.setSottoCat(el.getElementsByTagName("sotto_categoria").item(0).getTextContent());
				parsedData.add(ll);
			}
		} catch (SAXException | IOException | ParserConfigurationException
				| FactoryConfigurationError e) {
			return;
		}
	}
}
