// Stand-in for the game's housecall server (the real one is not rebuilt): it answers
// GET /housecall.php with a non-empty body made from the request's gameID.
// Start: java stubs/housecall/HousecallServer.java [port], default 18080, the port that the
// tests' http.proxyHost/http.proxyPort point the game's housecall URL at.
package housecall;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class HousecallServer{
	public static HttpServer start(int port) throws IOException{
		HttpServer server=HttpServer.create(new InetSocketAddress("127.0.0.1",port),0);
		server.createContext("/housecall.php",exchange->{
			String query=exchange.getRequestURI().getRawQuery();
			String gameID="";
			for(String pair:(query==null?"":query).split("&")){
				if(pair.startsWith("gameID=")){
					gameID=pair.substring(7);
				}
			}
			byte[] body=("hello game "+gameID).getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200,body.length);
			try(OutputStream out=exchange.getResponseBody()){
				out.write(body);
			}
		});
		server.start();
		return server;
	}
	public static void main(String[] args) throws IOException{
		int port=args.length>0?Integer.parseInt(args[0]):18080;
		start(port);
		System.out.println("Housecall stand-in listening on 127.0.0.1:"+port);
	}
}
