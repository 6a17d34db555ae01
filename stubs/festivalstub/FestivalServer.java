/*
 * Stand-in for the festival's web service (www.festival.example and www.cydanor.it), which can't be
 * had here. It loads one festival data file (stubs/festival.xml, or the one that the system property
 * festival.data names) and computes every answer from that data and the request's path and query,
 * whatever the host: the JVM reaches it as its HTTP proxy (http.proxyHost/http.proxyPort).
 */
package festivalstub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class FestivalServer {

	private final File folder;
	private final List<Element> categorie, film, giorni, sale;
	private final Map<String, Element> filmPerId = new HashMap<String, Element>();
	/** Each category or subcategory id, with the id of the category it stands under ("" for a category). */
	private final Map<String, String> genitore = new HashMap<String, String>();
	/** The name of each category or subcategory id. */
	private final Map<String, String> nomi = new HashMap<String, String>();
	/** The path of each image that the data names, with the file that holds it. */
	private final Map<String, File> immagini = new HashMap<String, File>();

	public FestivalServer(File data) throws Exception {
		folder = data.getAbsoluteFile().getParentFile();
		Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(data).getDocumentElement();
		categorie = figli(root, "categoria");
		film = figli(root, "film");
		giorni = figli(root, "giorno");
		sale = figli(root, "sala");
		for (Element c : categorie) {
			genitore.put(c.getAttribute("id"), "");
			nomi.put(c.getAttribute("id"), c.getAttribute("nome"));
			for (Element s : figli(c, "sottocategoria")) {
				genitore.put(s.getAttribute("id"), c.getAttribute("id"));
				nomi.put(s.getAttribute("id"), s.getAttribute("nome"));
			}
		}
		Pattern img = Pattern.compile("<img[^>]*src=\"([^\"]+)\"");
		for (Element f : film) {
			filmPerId.put(f.getAttribute("id"), f);
			nominaImmagine(f.getAttribute("immagine"));
			Matcher m = img.matcher(recensione(f));
			while (m.find()) {
				nominaImmagine(m.group(1));
			}
		}
	}

	/** Starts the server on 127.0.0.1:port, answering every path through answer. */
	public static HttpServer start(File data, int port) throws Exception {
		final FestivalServer festival = new FestivalServer(data);
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", exchange -> festival.handle(exchange));
		server.start();
		return server;
	}

	/** Serves on the port of http.proxyPort until stopped. */
	public static void main(String[] args) throws Exception {
		start(new File(System.getProperty("festival.data", "stubs/festival.xml")),
				Integer.parseInt(System.getProperty("http.proxyPort", "18089")));
	}

	private void handle(HttpExchange exchange) throws IOException {
		URI uri = exchange.getRequestURI();
		File immagine = immagini.get(uri.getPath());
		byte[] body;
		String tipo;
		int stato = 200;
		if (immagine != null) {
			body = Files.readAllBytes(immagine.toPath());
			tipo = "application/octet-stream";
		} else {
			String xml = answer(uri.getPath().substring(uri.getPath().lastIndexOf('/') + 1), query(uri.getRawQuery()));
			if (xml == null) {
				stato = 404;
				xml = "";
			}
			body = xml.getBytes(StandardCharsets.UTF_8);
			tipo = "text/xml; charset=UTF-8";
		}
		exchange.getResponseHeaders().set("Content-Type", tipo);
		exchange.sendResponseHeaders(stato, body.length == 0 ? -1 : body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	/** The XML answer of one endpoint for the given query, or null for an unknown endpoint. */
	private String answer(String endpoint, Map<String, String> query) {
		String id = query.getOrDefault("id", "");
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
		switch (endpoint) {
		case "lista_categorie.php":
			xml.append("<categorie>");
			for (Element c : categorie) {
				xml.append("<categoria>").append(campo("id", c.getAttribute("id"))).append(campo("nome", c.getAttribute("nome")))
						.append(campo("sotto_categoria", Integer.toString(figli(c, "sottocategoria").size()))).append("</categoria>");
			}
			return xml.append("</categorie>").toString();
		case "lista_sottocategorie.php":
			xml.append("<sottocategorie>");
			for (Element c : categorie) {
				if (c.getAttribute("id").equals(id)) {
					for (Element s : figli(c, "sottocategoria")) {
						xml.append("<sottocategoria>").append(campo("id", s.getAttribute("id")))
								.append(campo("nome", s.getAttribute("nome"))).append("</sottocategoria>");
					}
				}
			}
			return xml.append("</sottocategorie>").toString();
		case "lista_film.php":
		case "cerca.php":
			String cerca = query.getOrDefault("cerca", "").toLowerCase(Locale.ROOT);
			xml.append("<films>");
			for (Element f : film) {
				String categoria = f.getAttribute("categoria");
				boolean scelto = endpoint.equals("cerca.php")
						? !cerca.isEmpty() && f.getAttribute("nome").toLowerCase(Locale.ROOT).contains(cerca)
						: categoria.equals(id) || id.equals(genitore.get(categoria));
				if (scelto) {
					xml.append("<film>").append(campo("id", f.getAttribute("id"))).append(campo("nome", f.getAttribute("nome")))
							.append(campo("immagine", f.getAttribute("immagine"))).append("</film>");
				}
			}
			return xml.append("</films>").toString();
		case "film.php":
			xml.append("<films>");
			Element f = filmPerId.get(id);
			if (f != null) {
				xml.append("<film>").append(campo("id", id)).append(campo("nome", f.getAttribute("nome")))
						.append(campo("categoria", nomeCategoria(f))).append("<recensione><![CDATA[")
						.append(recensione(f)).append("]]></recensione>").append(campo("video", f.getAttribute("video")))
						.append("</film>");
			}
			return xml.append("</films>").toString();
		case "lista_data.php":
			xml.append("<date>");
			for (Element g : giorni) {
				xml.append(campo("data", g.getAttribute("data")));
			}
			return xml.append("</date>").toString();
		case "lista_programma.php":
			xml.append("<listafilm>");
			int giorno = id.matches("\\d+") ? Integer.parseInt(id) : -1;
			if (giorno >= 0 && giorno < giorni.size()) {
				Map<String, StringBuilder> perCinema = new LinkedHashMap<String, StringBuilder>();
				for (Element p : figli(giorni.get(giorno), "proiezione")) {
					Element proiettato = filmPerId.get(p.getAttribute("film"));
					perCinema.computeIfAbsent(p.getAttribute("cinema"), k -> new StringBuilder())
							.append("<films>").append(campo("nome", proiettato.getAttribute("nome")))
							.append(campo("ora", p.getAttribute("ora"))).append(campo("id", p.getAttribute("film")))
							.append(campo("categoria", nomeCategoria(proiettato))).append("</films>");
				}
				for (Map.Entry<String, StringBuilder> c : perCinema.entrySet()) {
					xml.append("<cinema id=\"").append(testo(c.getKey()).replace("\"", "&quot;")).append("\">")
							.append(c.getValue()).append("</cinema>");
				}
			}
			return xml.append("</listafilm>").toString();
		case "lista_sale.php":
			xml.append("<sale>");
			for (Element s : sale) {
				xml.append("<sala>").append(campo("nome", s.getAttribute("nome"))).append(campo("lat", s.getAttribute("lat")))
						.append(campo("long", s.getAttribute("long"))).append("</sala>");
			}
			return xml.append("</sale>").toString();
		default:
			return null;
		}
	}

	/** The query's parameters, decoded. */
	private static Map<String, String> query(String rawQuery) {
		Map<String, String> parametri = new HashMap<String, String>();
		if (rawQuery != null) {
			for (String coppia : rawQuery.split("&")) {
				int uguale = coppia.indexOf('=');
				if (uguale > 0) {
					parametri.put(coppia.substring(0, uguale),
							URLDecoder.decode(coppia.substring(uguale + 1), StandardCharsets.UTF_8));
				}
			}
		}
		return parametri;
	}

	private String nomeCategoria(Element f) {
		return nomi.getOrDefault(f.getAttribute("categoria"), f.getAttribute("categoria"));
	}

	private void nominaImmagine(String indirizzo) {
		String path = URI.create(indirizzo).getPath();
		immagini.put(path, new File(folder, path));
	}

	private static String recensione(Element f) {
		return figli(f, "recensione").get(0).getTextContent().trim();
	}

	private static List<Element> figli(Element padre, String nome) {
		List<Element> trovati = new ArrayList<Element>();
		NodeList nodi = padre.getChildNodes();
		for (int i = 0; i < nodi.getLength(); i++) {
			if (nodi.item(i) instanceof Element && nodi.item(i).getNodeName().equals(nome)) {
				trovati.add((Element) nodi.item(i));
			}
		}
		return trovati;
	}

	private static String campo(String nome, String valore) {
		return "<" + nome + ">" + testo(valore) + "</" + nome + ">";
	}

	private static String testo(String valore) {
		return valore.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
