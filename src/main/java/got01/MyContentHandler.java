/*
 * Fills a Baza and a list of node names from a SAX parse of the route XML. Each start tag raises a
 * flag for its element, characters stores the trimmed text in the field of the first raised flag,
 * and end tags lower the flags. A node is built only when its first trasa element arrives, or at
 * the end of its wezel element if it has none, so its nazwa, numer and iloscTras must come before
 * any route. Routes are then attached to that node, and the finished node is inserted into the
 * Baza at its own number. Closing the naglowek element copies the collected header into the Baza.
 */
package got01;

import java.awt.Choice;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public class MyContentHandler extends DefaultHandler {
	
	boolean format=false;
	boolean naz=false;
	boolean nazBaz=false;
	boolean aut=false;
	boolean ver=false;
	boolean rev=false;
	boolean wez=false;
	boolean nr=false;
	boolean ilosc=false;
	boolean mapa=false;
	String formatS;
	String nazS=null;
	String nazBazS=null;
	String autS;
	String verS;
	String revS;
	String wezS;
	String nrS;
	String iloscS;
	String mapaS;
	String x;
	String y;
	int nrI,iloscI;
	Baza b=null;
	Choice c=null;
	Wezel w=null;
	String str=null;
	
	
	MyContentHandler(Baza b, Choice c){
		this.b=b;
		this.c=c;
	}

	/**
	 * Creates the node from the header read so far and lists its name in the choice.
	 */
	void UtworzWezel(){
		// The coordinates come from the nazwa element's attributes and default to "0". A
		// non-numeric value makes the Integer constructor throw NumberFormatException.
		w=new Wezel(nazS,nrI, iloscI, new Integer(x), new Integer(y));
		c.add(nazS);
		nazS=null;
	}

	public void startDocument() {
		System.out.println("START");
	}

	public void endDocument() {
		System.out.println("STOP");
	}

	public void startElement(String ns, String sname, String qName,
			Attributes atts) {
		// Clearing the buffer at each start tag keeps the previous element's text from being
		// prefixed to the next one.
		str=null;
		if (qName.equals("trasa")){
			if (wez==true){
				UtworzWezel();
				wez=false;
			}
			// A wrong attribute count is only reported and parsing goes on. A missing numeric
			// attribute then fails in the Integer constructor.
			if (atts.getLength()!=7)
				System.err.println("Błąd w pliku XML definiującym trasy");
				String dokadNazwa=atts.getValue("dokadNazwa");
				String dokadNumerS=atts.getValue("dokadNumer");
				String kolorSzlakuS=atts.getValue("kolorSzlaku");
				String czasS=atts.getValue("czas");
				String czasBS=atts.getValue("czasB");
				String gotS=atts.getValue("got");
				String gotBS=atts.getValue("gotB");
				Trasa t=new Trasa(dokadNazwa,new Integer(dokadNumerS),kolorSzlakuS,new Integer(czasS),new Integer(czasBS),new Integer(gotS),new Integer(gotBS));
				w.Add(t);
				} 
			else if (qName.equals("wersjaFormatuPliku")){
				format=true;
			}
			else if (qName.equals("nazwa")){
				if (atts.getIndex("x")!=-1){
					x=atts.getValue("x");
					y=atts.getValue("y");
				}
				else {
					x="0";
					y="0";
				}
				naz=true;
			}
			else if (qName.equals("nazwaBazy"))	{
				nazBaz=true;
			}
			else if (qName.equals("autor")){
				aut=true;
			}
			else if (qName.equals("wersjaBazy")){
				ver=true;
			}
			else if (qName.equals("rewizja")){
				rev=true;
			}
			else if (qName.equals("wezel")){
				wez=true;
			}
			else if (qName.equals("numer")){
				nr=true;
			}
			else if (qName.equals("iloscTras")){
				ilosc=true;
			}
			else if (qName.equals("mapa")){
				mapa=true;
			}
	}  

		public void endElement(String ns, String sname, String qName) {
			if (qName.equals("wersjaFormatuPliku")){
				format=false;
			}
			else if (qName.equals("nazwa")){
				naz=false;
			}
			else if (qName.equals("nazwaBazy"))
				nazBaz=false;
			else if (qName.equals("autor"))
				aut=false;
			else if (qName.equals("wersjaBazy"))
				ver=false;
			else if (qName.equals("rewizja"))
				rev=false;
			else if (qName.equals("wezel")){
				// A node without any route is created here, as its first route would have done.
				if (wez==true)
					UtworzWezel();
				// The Vector insert needs each numer to be at most the number of nodes already
				// added. Numbers 0, 1, 2 arriving in order work; a first node numbered 1 makes it
				// throw.
				b.Add(w,w.GetNumer());
				wez=false;
			}
			else if (qName.equals("numer"))
				nr=false;		
			else if (qName.equals("iloscTras"))
				ilosc=false;
			else if (qName.equals("mapa"))
				mapa=false;	
			else if (qName.equals("naglowek")){ /*wylapanie ostatniego elementu naglowka*/
				b.SetInfo(nazBazS, verS, autS, revS, mapaS);
			}
		}

		public void characters(char[] ch, int start, int length) {
			// SAX may deliver one text node in several chunks, so the text is accumulated and the
			// target field is overwritten with the whole trimmed text each time.
			if (this.str==null)
				this.str=new String(ch,start,length);
			else
				this.str=this.str+new String(ch,start,length);

			String sTrim=this.str.trim();
			if (sTrim.equals("")==false){  //to jest zabezpiezcenie przed wywolaniem dla samych białych znakow
				if (format==true)
					formatS=new String(sTrim);
				else if (naz==true)
					nazS=new String(sTrim);
				else if (nazBaz==true)
					nazBazS=new String(sTrim);
				else if (aut==true)
					autS=new String(sTrim);
				else if (ver==true)
					verS=new String(sTrim);
				else if (rev==true)
					revS=new String(sTrim);
				else if (mapa==true)
					mapaS=new String(sTrim);
				else if (nr==true){
					nrS=new String(sTrim);
					nrI=new Integer(nrS).intValue();
				}
				else if (ilosc==true){
					iloscS=new String(sTrim);
					iloscI=new Integer(iloscS);
				}	
			}
		}
	}
