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

public class ParserSale {
	ArrayList<ListaSale> parsedData = new ArrayList<ListaSale>();

	public ArrayList<ListaSale> getParsedData() {
		return this.parsedData;
	}

	/**
	 * Adds one ListaSale per sala element, in document order. Any parse or network error ends the method
	 * silently, keeping whatever was added before the failure.
	 */
	public void parseXml(String xmlUrl) {
		try {
			Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new URL(xmlUrl).openStream());
			NodeList nodi = doc.getElementsByTagName("sala");
			for (int i = 0; i < nodi.getLength(); i++) {
				Element el = (Element) nodi.item(i);
				ListaSale ll = new ListaSale();
				ll.setNome(el.getElementsByTagName("nome").item(0).getTextContent());
				ll.setLat(el.getElementsByTagName("lat").item(0).getTextContent());
				ll.setLong(el.getElementsByTagName("long").item(0).getTextContent());
				parsedData.add(ll);
			}
		} catch (SAXException | IOException | ParserConfigurationException
				| FactoryConfigurationError e) {
			return;
		}
	}
}
