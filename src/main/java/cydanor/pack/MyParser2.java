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

public class MyParser2 {
	ArrayList<FirstList2> parsedData = new ArrayList<FirstList2>();

	public ArrayList<FirstList2> getParsedData() {
		return this.parsedData;
	}

	/**
	 * Adds one FirstList2 per film element; film.php sends one. Any parse or network error ends the method
	 * silently, keeping whatever was added before the failure.
	 */
	public void parseXml(String xmlUrl) {
		try {
			Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new URL(xmlUrl).openStream());
			NodeList nodi = doc.getElementsByTagName("film");
			for (int i = 0; i < nodi.getLength(); i++) {
				Element el = (Element) nodi.item(i);
				FirstList2 ll = new FirstList2();
				ll.setNome(el.getElementsByTagName("nome").item(0).getTextContent());
				ll.setCategoria(el.getElementsByTagName("categoria").item(0).getTextContent());
				ll.setRecensione(el.getElementsByTagName("recensione").item(0).getTextContent());
				ll.setVideo(el.getElementsByTagName("video").item(0).getTextContent());
				parsedData.add(ll);
			}
		} catch (SAXException | IOException | ParserConfigurationException
				| FactoryConfigurationError e) {
			return;
		}
	}
}
