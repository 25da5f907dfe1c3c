/*
 * A named map node at x, y with its outgoing routes, which it turns into JTree nodes whose user
 * objects are Trasa instances.
 */
package got01;

import java.util.Enumeration;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;

public class Wezel {
	public String nazwa = null;
	int numer = 0;
	int ile = 0; // ilość możliwych tras z danego węzła
	int x;
	int y;
	Vector<Trasa> trasy;

	Wezel(String nazwa, int numer, int ile, int x, int y) {
		this.nazwa = nazwa;
		this.numer = numer;
		this.ile = ile;
		this.x = x;
		this.y = y;
		this.trasy = new Vector<Trasa>();
	}

	public int GetNumer() {
		return numer;
	}

	public void Add(Trasa t) {
		trasy.add(t);
	}

	/**
	 * The root's user object is a Trasa that points back at this node, with an empty colour and
	 * zero values. It therefore renders with the default icon and is labelled with the node name.
	 */
	public DefaultMutableTreeNode GetRootTreeNode() {
		Trasa wezelExpandowany = new Trasa(nazwa, numer, "", 0, 0, 0, 0);
		DefaultMutableTreeNode trasa;
		DefaultMutableTreeNode tn = new DefaultMutableTreeNode(wezelExpandowany);
		Trasa t = null;
		Enumeration e = trasy.elements();
		while (e.hasMoreElements() == true) {
			t = (Trasa) e.nextElement();
			trasa = new DefaultMutableTreeNode(t);
			tn.add(trasa);
		}
		return tn;
	}

	/**
	 * Appends without checking existing children, so calling it twice on the same tree node lists
	 * the routes twice.
	 */
	public void GetExpandedTreeNode(DefaultMutableTreeNode node) {
		DefaultMutableTreeNode trasa;
		Trasa t = null;
		Enumeration e = trasy.elements();
		while (e.hasMoreElements() == true) {
			t = (Trasa) e.nextElement();
			trasa = new DefaultMutableTreeNode(t);
			node.add(trasa);
		}
	}
}
