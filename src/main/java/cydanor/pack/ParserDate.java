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

public class ParserDate {
	ArrayList<ListaDate> parsedData = new ArrayList<ListaDate>();

	public ArrayList<ListaDate> getParsedData() {
		return this.parsedData;
	}

	/**
	 * Adds one ListaDate per data element, in document order. Any parse or network error ends the method
	 * silently, keeping whatever was added before the failure.
	 */
	public void parseXml(String xmlUrl) {
		try {
			Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new URL(xmlUrl).openStream());
			NodeList nodi = doc.getElementsByTagName("data");
			for (int i = 0; i < nodi.getLength(); i++) {
				Element el = (Element) nodi.item(i);
				ListaDate ll = new ListaDate();
				ll.setData(el.getTextContent());
				parsedData.add(ll);
			}
		} catch (SAXException | IOException | ParserConfigurationException
				| FactoryConfigurationError e) {
			return;
		}
	}
}
