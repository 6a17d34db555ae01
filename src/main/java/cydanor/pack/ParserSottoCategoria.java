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

public class ParserSottoCategoria {
	ArrayList<ListaFigli> parsedData = new ArrayList<ListaFigli>();

	public ArrayList<ListaFigli> getParsedData() {
		return this.parsedData;
	}

	/**
	 * Adds one ListaFigli per sottocategoria element, in document order. Any parse or network error ends the method
	 * silently, keeping whatever was added before the failure.
	 */
	public void parseXml(String xmlUrl) {
		try {
			Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new URL(xmlUrl).openStream());
			NodeList nodi = doc.getElementsByTagName("sottocategoria");
			for (int i = 0; i < nodi.getLength(); i++) {
				Element el = (Element) nodi.item(i);
				ListaFigli ll = new ListaFigli();
				ll.setId(el.getElementsByTagName("id").item(0).getTextContent());
				ll.setNome(el.getElementsByTagName("nome").item(0).getTextContent());
				parsedData.add(ll);
			}
		} catch (SAXException | IOException | ParserConfigurationException
				| FactoryConfigurationError e) {
			return;
		}
	}
}
