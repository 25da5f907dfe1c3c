/*
 * Holds a route database's header fields and its nodes, and answers lookups by node name: map
 * coordinates for drawing a path, and route trees for a JTree. The parser places each finished
 * node in the list at the index given by its own number. Every lookup scans the whole list and
 * compares names exactly.
 */
package got01;

import java.util.Enumeration;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;

public class Baza {
	String nazwa="Nazwa bazy";
	String wersja="Wersja bazy";
	String autor="Autor bazy";
	String rewizja="Rewizja bazy";		
	String mapa="";
	Vector<Wezel> wezly;

	Baza(){
		wezly=new Vector<Wezel>();
	}
	
	Baza(String n, String w, String a, String r, String m){
		nazwa=n;
		wersja=w;
		autor=a;
		rewizja=r;
		mapa=m;
		wezly=new Vector<Wezel>();
	}
	
	/**
	 * Scanning continues after a match, so the last node with that name wins. An unknown name
	 * leaves the point at (0,0) with an empty colour.
	 */
	public TrasaPoint FindWezelXY(String nazwa, String kolorSzlaku){
		Wezel w;
		TrasaPoint p=new TrasaPoint(0,0,"");
		Enumeration e=wezly.elements();
		while (e.hasMoreElements()){
			w=(Wezel)e.nextElement();
			if (w.nazwa.equals(nazwa))
				p.SetXYKolor(w.x, w.y,kolorSzlaku); //znaleziono szukany wezel - wylapano jego wspolrzedne
		}
		return p;
	}
	
	public String GetNazwa(){
		return nazwa;
	}
	
	public String GetAutor(){
		return autor;
	}

	public String GetWersja(){
		return wersja;
	}

	public String GetRewizja(){
		return rewizja;
	}

	public String GetMapa(){
		return mapa;
	}
	
	public void SetInfo(String n, String w, String a, String r, String m){
		nazwa=n;
		wersja=w;
		autor=a;
		rewizja=r;
		mapa=m;
	}

	/**
	 * Inserts at position nr and shifts later nodes along; nr must lie between 0 and the current
	 * size, or Vector throws.
	 */
	public void Add(Wezel w, int nr){
		wezly.add(nr,w);
	}
	
	public DefaultMutableTreeNode DajWezelRoot(String s){
		Wezel w=null;
		Enumeration e=wezly.elements();
		while (e.hasMoreElements()){
			w=(Wezel)e.nextElement();
			if (w.nazwa.equals(s))
				return w.GetRootTreeNode();
		}
		return null;
	}
	
	/**
	 * Unlike DajWezelRoot, it does not stop at the first match, so every node with the target name
	 * adds its routes.
	 */
	public void DajWezelExpanded(DefaultMutableTreeNode node){
		Wezel w=null;
		Trasa t=(Trasa)node.getUserObject();
		Enumeration e=wezly.elements();
		while (e.hasMoreElements()){
			w=(Wezel)e.nextElement();
			if (w.nazwa.equals(t.wezelDocelowyNazwa))  //odnaleziono odpowiedni wezel
				w.GetExpandedTreeNode(node);
		}
	}
	
	
}
