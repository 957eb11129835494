/*
 * Reads an XML element into a RectangleArea model. Numeric attributes are parsed into longs by
 * handleAttribute, and child elements are read in a pull loop: centerpoint goes to
 * GeoCoordinateBinder, zoneType goes to ZoneTypeBinder, and any other child is skipped with a
 * debug log. The loop ends at the first END_TAG it sees. Because each child binder or skipSubTree
 * consumes its own end tag, that first END_TAG is the rectangle's own, which the final require
 * confirms.
 */
package domain.backend.mbb.v1.binders.xml.geofencing.geofencing;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.commontypes.GeoCoordinateBinder;
import domain.backend.mbb.v1.models.geofencing.geofencing.RectangleArea;
import domain.backend.mbb.v1.models.geofencing.geofencing.ZoneType;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.GeoCoordinate;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class RectangleAreaBinder implements IModelBinder {

	// Constructors
	public RectangleAreaBinder() {
		// Nothing
	}

	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			XmlBindingContext context = (XmlBindingContext) bindingContext;
			KXmlParser parser = context.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			BindingContext childContext;
			// This single child context is reused for every child element; its name is overwritten
			// at each start tag so that the child binder's tag check matches.
			childContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/geoFencing", parser.getName());		
			parser.require(XmlPullParser.START_TAG, context.namespace, context.name);
			RectangleArea model = new RectangleArea();			
			/* Handle all attributes */	
			int length;
			length = parser.getAttributeCount();
			for(int i = 0; i < length; i++) {
				handleAttribute(parser, model, i );
			}			
			/* Handle all elements */
			parser.isEmptyElementTag();
			String string;
			string = null;
			int eventtype;
			boolean eof;
			eof = false;
			boolean hasText;
			hasText = false;
			boolean found;
			found = false;
			while(!eof) {
				// Each call advances past one event; child start tags hand the parser to another
				// binder, which returns with the parser on that child's end tag.
				eventtype = parser.next();
				parser.getText();
				switch(eventtype) {
					case XmlPullParser.START_TAG:
						found = false;
						childContext.name = parser.getName();
						// The xsi:type value has its namespace prefix stripped, so for example
						// gf:GeoCoordinate becomes GeoCoordinate; a value without a colon stays as
						// it is.
						string = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
						if (string != null) {
							int colon;
							colon = string.indexOf(':');
							if (colon > -1) {
								string = string.substring(colon+1);
							}
						}						
						/* Handle all elements */
						/* centerpoint */
						if ("centerpoint".equals(parser.getName())) {							
							IModelBinder aggregatedBinder;
							aggregatedBinder = new GeoCoordinateBinder();
							Object aggregatedObj;
							aggregatedObj = aggregatedBinder.parse(childContext);
							// A second centerpoint element would overwrite the first, because the
							// setter is called once for each occurrence.
							model.setCenterpoint((GeoCoordinate) aggregatedObj);
							found = true;
						}
						/* zoneType */
						if ("zoneType".equals(parser.getName())) {							
							IModelBinder aggregatedBinder;
							aggregatedBinder = new ZoneTypeBinder();
							Object aggregatedObj;
							aggregatedObj = aggregatedBinder.parse(childContext);
							model.setZoneType((ZoneType) aggregatedObj);
							found = true;
						}
						if (!found) {
							String element = parser.getName();
							// skipSubTree moves to this child's end tag, so the loop does not
							// mistake the child's closing tag for the rectangle's.
							parser.skipSubTree(); // in case we have a complexType as child element that is not supported
							String string3 = "Unknown element: " + element;
							Log.d(getClass().getName(), string3);
						}	
						break;
					case XmlPullParser.END_TAG:
						// Only an end tag that no child binder has consumed reaches here, and that
						// is the rectangle's own closing tag.
						eof = true;
						break;
					case XmlPullParser.TEXT:
						// Text between child elements, such as whitespace, is noted but otherwise
						// ignored.
						hasText = true;
						break;
					default:
						// do nothing with those beasts
						break;
				}
			}
			parser.require(XmlPullParser.END_TAG, context.namespace, context.name);
			context.model = model;
			return model;			 
		} catch (NumberFormatException e) {
			Log.e(getClass().getName(),"Error while trying to parse string into a number",e);
			throw new BinderException(e.getMessage(),e);
		} catch (IOException e) {
			Log.e(getClass().getName(),"I/O error while binding",e);
			throw new BinderException(e.getMessage(),e);
		} catch (XmlPullParserException e) {
			Log.e(getClass().getName(),"Failed to parse XML input",e);
			throw new BinderException(e.getMessage(),e);
		}
	}
	
	private void handleAttribute(KXmlParser parser, RectangleArea model, int position) throws XmlPullParserException, IOException {
		String attributeName = parser.getAttributeName(position);
		/* Handle all attributes */
		/* area_id (base type) */
		if ("area_id".equals(attributeName)) {			
			// Every numeric attribute is parsed as a long, so area_id="42" sets 42; a value such
			// as "4.2" or an empty string throws NumberFormatException, which parse wraps as a
			// BinderException.
			model.setArea_id(Long.parseLong(parser.getAttributeValue(position)));
			return;
		}
		/* debouncePostTime (base type) */
		if ("debouncePostTime".equals(attributeName)) {			
			model.setDebouncePostTime(Long.parseLong(parser.getAttributeValue(position)));
			return;
		}
		/* debouncePreTime (base type) */
		if ("debouncePreTime".equals(attributeName)) {			
			model.setDebouncePreTime(Long.parseLong(parser.getAttributeValue(position)));
			return;
		}
		/* rotation_angle (base type) */
		if ("rotation_angle".equals(attributeName)) {			
			model.setRotation_angle(Long.parseLong(parser.getAttributeValue(position)));
			return;
		}
		/* spatial_tolerance (base type) */
		if ("spatial_tolerance".equals(attributeName)) {			
			model.setSpatial_tolerance(Long.parseLong(parser.getAttributeValue(position)));
			return;
		}
		/* height */
		if ("height".equals(attributeName)) {			
			model.setHeight(Long.parseLong(parser.getAttributeValue(position)));
			return;
		}
		/* width */
		if ("width".equals(attributeName)) {			
			model.setWidth(Long.parseLong(parser.getAttributeValue(position)));
			// Attribute names that match none of these branches fall through and are ignored.
			return;
		}
	}

}
