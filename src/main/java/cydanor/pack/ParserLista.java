package cydanor.pack;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.FactoryConfigurationError;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * What the list parsers share: each element named tag of the answer at xmlUrl becomes one item.
 */
public abstract class ParserLista<T> {
	/**
	 * Never cleared, so a second parseXml call appends to the first call's items.
	 */
	ArrayList<T> parsedData = new ArrayList<T>();
	private final String tag;

	ParserLista(String tag) {
		this.tag = tag;
	}

	public ArrayList<T> getParsedData() {
		return this.parsedData;
	}

	/**
	 * Adds one item per element named tag, in document order. Any parse or network error ends the
	 * method silently, keeping whatever was added before the failure.
	 */
	public void parseXml(String xmlUrl) {
		try {
			// Runs on the calling thread; on the main thread Android throws
			// NetworkOnMainThreadException, which the catch below lets through.
			NodeList nodi = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new URL(xmlUrl).openStream()).getElementsByTagName(tag);
			for (int i = 0; i < nodi.getLength(); i++) {
				parsedData.add(leggi((Element) nodi.item(i)));
			}
		} catch (SAXException | IOException | ParserConfigurationException
				| FactoryConfigurationError e) {
			return;
		}
	}

	/** The item that one element stands for. */
	abstract T leggi(Element el);

	/** The text of the first child element named nome. */
	static String campo(Element el, String nome) {
		// Matches descendants at any depth. With none, item(0) is null and this throws
		// NullPointerException, which parseXml does not catch.
		return el.getElementsByTagName(nome).item(0).getTextContent();
	}
}
