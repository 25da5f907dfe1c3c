/*
 * Renders each JTree row with the default Swing look but replaces the icon with one matching the
 * route's trail colour. Six icons are loaded once from class resources next to this class. Each
 * row's user object must be a Trasa, and its kolorSzlaku is compared case-insensitively.
 */
package got01;

import java.awt.Component;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

public class MyRenderer extends DefaultTreeCellRenderer {

	private static final long serialVersionUID = 1L;
	// Icon Paths
	URL imgURL = null;
	ImageIcon czarny;
	ImageIcon czerwony;
	ImageIcon niebieski;
	ImageIcon zielony;
	ImageIcon zolty;
	ImageIcon droga;
	
	public MyRenderer() {
		super();
	    imgURL = MyRenderer.class.getResource("czarny.png");
	    czarny = new ImageIcon(imgURL);
	    imgURL = MyRenderer.class.getResource("czerwony.png");
	    czerwony = new ImageIcon(imgURL);
	    imgURL = MyRenderer.class.getResource("niebieski.png");
	    niebieski = new ImageIcon(imgURL);
	    imgURL = MyRenderer.class.getResource("zielony.png");
	    zielony = new ImageIcon(imgURL);
	    imgURL = MyRenderer.class.getResource("zolty.png");
	    zolty = new ImageIcon(imgURL);
	    imgURL = MyRenderer.class.getResource("droga.png");
	    droga = new ImageIcon(imgURL);	    
	}

	public Component getTreeCellRendererComponent(JTree tree, Object value,
			boolean sel, boolean expanded, boolean leaf, int row,
			boolean hasFocus) {

		// The superclass call sets the text, the selection colours and the default icon, and the
		// colour check only overrides that icon. An unmatched colour therefore keeps the default
		// icon; one example is the empty colour of a root node built by Wezel.GetRootTreeNode.
		super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf,
				row, hasFocus);
		DefaultMutableTreeNode node = (DefaultMutableTreeNode) value;
		Trasa t = (Trasa) node.getUserObject();
		if (t.kolorSzlaku.equalsIgnoreCase("czarny"))
			setIcon(czarny);
		else if (t.kolorSzlaku.equalsIgnoreCase("czerwony"))
			setIcon(czerwony);
		else if (t.kolorSzlaku.equalsIgnoreCase("niebieski"))
			setIcon(niebieski);
		else if (t.kolorSzlaku.equalsIgnoreCase("zielony"))
			setIcon(zielony);
		else if (t.kolorSzlaku.equalsIgnoreCase("zolty"))
			setIcon(zolty);
		else if (t.kolorSzlaku.equalsIgnoreCase("droga"))
			setIcon(droga);
		return this;
	}
}
