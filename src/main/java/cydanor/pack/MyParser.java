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

public class MyParser {
	ArrayList<FirstList> parsedData = new ArrayList<FirstList>();

	public ArrayList<FirstList> getParsedData() {
		return this.parsedData;
	}

	/**
	 * Adds one FirstList per film element, in document order. Any parse or network error ends the method
	 * silently, keeping whatever was added before the failure.
	 */
	public void parseXml(String xmlUrl) {
		try {
			Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new URL(xmlUrl).openStream());
			NodeList nodi = doc.getElementsByTagName("film");
			for (int i = 0; i < nodi.getLength(); i++) {
				Element el = (Element) nodi.item(i);
				FirstList ll = new FirstList();
				ll.setId(el.getElementsByTagName("id").item(0).getTextContent());
				ll.setNome(el.getElementsByTagName("nome").item(0).getTextContent());
				ll.setImmagine(el.getElementsByTagName("immagine").item(0).getTextContent());
				parsedData.add(ll);
			}
		} catch (SAXException | IOException | ParserConfigurationException
				| FactoryConfigurationError e) {
			return;
		}
	}
}
