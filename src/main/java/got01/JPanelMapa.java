/*
 * Draws a map image at its natural size inside a scroll pane and overlays a walked path on it.
 * SetMapa loads the image and SetPoints hands over the point list. paintComponent then draws the
 * image, joins consecutive points with thick lines coloured by trail, and marks every point with a
 * red dot. Until an image is loaded, the panel asks for 10x10 pixels and paints only its
 * background.
 */
package got01;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Vector;

import javax.imageio.ImageIO;
import javax.swing.JPanel;
import javax.swing.Scrollable;

public class JPanelMapa extends JPanel implements Scrollable{
	private static final long serialVersionUID = 1L;
	private BufferedImage mapa=null;
	Got controller;
	private Vector<TrasaPoint> points=null;

	public JPanelMapa(Got controller){
		super();
		this.controller=controller;
		setOpaque(true);
	}
	
	public void SetMapa(URL file){
		System.out.print(file+"\n");
		try {
			if (file!=null)
				mapa=ImageIO.read(file);
			else
				System.err.println("Nie można odnaleźć pliku z mapą\n");
		} catch (IOException e) {
			System.err.println("Błąd przy wczytywaniu pliku z mapą\n");
		} 
	}

	public void Resize(){
		if (mapa!=null)
			this.setSize(new Dimension(mapa.getWidth(null), mapa.getHeight(null)));		
	}
	
	public Dimension getPreferredSize() {
		if (mapa==null)
			return new Dimension(10,10);
		return new Dimension(mapa.getWidth(null), mapa.getHeight(null));
	}

	public Dimension getPreferredScrollableViewportSize() {
		return getPreferredSize();
	}

	/**
	 * Returning false in both directions keeps the panel at the image size, so the scroll pane
	 * scrolls instead of shrinking it.
	 */
	public boolean getScrollableTracksViewportWidth() {
		return false;
	}

	public boolean getScrollableTracksViewportHeight() {
		return false;
	}

	public int getScrollableUnitIncrement(Rectangle visibleRect,int orientation, int direction) {
		return 50;
	}

	public int getScrollableBlockIncrement(Rectangle visibleRect,int orientation, int direction) {
		return 500;
	}
	
	public void SetPoints(Vector<TrasaPoint> points){
		this.points=points;
	}
		
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		if (mapa==null)
			return;
		Graphics2D g2d=(Graphics2D)g;
				
		g2d.drawImage(mapa, 0, 0, null);
		
		int oldx=0,oldy=0,x,y;		
		Enumeration e;
				
		if (points!=null){
			String kSz=new String("");
			String kSzOld=new String("");
			g2d.setColor(Color.BLACK);
			
			BasicStroke stroke=new BasicStroke(5,BasicStroke.CAP_ROUND,BasicStroke.JOIN_ROUND);
			g2d.setStroke(stroke);
			
			e=points.elements();
			while (e.hasMoreElements()){
				TrasaPoint t=(TrasaPoint)e.nextElement();
				x=t.x;
				y=t.y;
				kSz=t.kolorSzlaku;
				g2d.setColor(Color.BLACK);
				// A segment takes the colour of the point it starts from. For a red point A
				// followed by B, the line A–B is red; unknown colour names stay black.
				if (kSzOld.equals("czerwony"))
					g2d.setColor(Color.RED);
				else  if (kSzOld.equals("droga"))
					g2d.setColor(Color.GRAY);
				else  if (kSzOld.equals("niebieski"))
					g2d.setColor(Color.BLUE);
				else  if (kSzOld.equals("zielony"))
					g2d.setColor(Color.GREEN);
				else  if (kSzOld.equals("zolty"))
					g2d.setColor(Color.YELLOW);
				// A zero in either previous coordinate skips the segment. This drops the first
				// point's missing predecessor, and also skips any point parsed without
				// coordinates, which default to 0.
				if ((oldx!=0) && (oldy!=0)){
					g2d.drawLine(x,y,oldx,oldy);					
				}
				oldx=x;
				oldy=y;
				kSzOld=kSz;
			}
			g.setColor(Color.RED);
			e=points.elements();
			while (e.hasMoreElements()){
				TrasaPoint t=(TrasaPoint)e.nextElement();
				x=t.x;
				y=t.y;				
				// Each dot is 16 pixels wide and centred on its point.
				g2d.fillOval(x-8,y-8,16,16);
				oldx=x;
				oldy=y;
			}
			g.setColor(Color.BLACK);
		}	
	}
}
