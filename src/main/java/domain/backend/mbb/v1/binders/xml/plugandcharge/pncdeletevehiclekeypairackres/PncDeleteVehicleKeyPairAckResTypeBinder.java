/*
 * Reads the children of one acknowledgement element from a pull parser into a
 * PncDeleteVehicleKeyPairAckResType. The session counter is parsed as a long, and any other child
 * element is skipped with a debug log. The caller must leave the parser on the element's start tag
 * and set the context's namespace and name to match it. On return the parser sits on the matching
 * end tag and the model is also stored in the context. Number, I/O and XML errors are logged and
 * rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.plugandcharge.pncdeletevehiclekeypairackres;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.plugandcharge.pncdeletevehiclekeypairackres.PncDeleteVehicleKeyPairAckResType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class PncDeleteVehicleKeyPairAckResTypeBinder implements IModelBinder{
	public Object parse(BindingContext context) throws BinderException{
		try{
			XmlBindingContext xmlContext = (XmlBindingContext)context;
			KXmlParser parser = xmlContext.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			// Built from the current tag before any parser movement; this one context is reused
			// for every child, with only its name reset at each child start tag.
			BindingContext childContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/pncDeleteVehicleKeyPairAckRes", parser.getName());
			parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);
			PncDeleteVehicleKeyPairAckResType model = new PncDeleteVehicleKeyPairAckResType();

			boolean empty = parser.isEmptyElementTag();
			boolean finished = false;
			int event = -1;
			String text = null;
			boolean wasEvent4 = false;
			// Each child binder consumes its own subtree, so the next END_TAG reached here is this
			// element's own; for an empty element such as <ackRes/> the first next() already
			// returns END_TAG and the model keeps no counter.
			while (!finished){
				event = parser.next();
				text = parser.getText();
				switch(event){
					case XmlPullParser.END_TAG:
						finished = true;

						break;

					case XmlPullParser.TEXT:
						wasEvent4 = true;
						break;

					case XmlPullParser.START_TAG:
						childContext.name = parser.getName();
						String type = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
						if(type != null){
							int index = type.indexOf(':');
							if(index > -1){
								// Drops the namespace prefix, so "xs:long" becomes "long".
								type = type.substring(index+1);
							}
						}
						if("sessionCounterMbb".equals(parser.getName())){
							SimpleTypeBinder deser;
							deser = new SimpleTypeBinder();

							Object objectValue = deser.parse(childContext);
							// A counter such as "12a" makes parseLong throw NumberFormatException,
							// which the catch below turns into a BinderException.
							model.setSessionCounterMbb(Long.parseLong(((String)objectValue)));

						}else{
							String unknownElement = parser.getName();
							// Consumes the unknown element and everything nested in it, leaving
							// the parser on its end tag so the loop continues with the next
							// sibling.
							parser.skipSubTree();
							Log.d(getClass().getName(), "Unknown element: " + unknownElement);
						}
						break;

				}

			}
			// Confirms the loop stopped on this element's own closing tag; any other end tag
			// raises XmlPullParserException.
			parser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);

			xmlContext.model = model;

			return model;
		}

		catch(NumberFormatException e){
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		}catch(IOException e){
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		}catch(XmlPullParserException e){
			Log.e(getClass().getName(), "Failed to parse XML input", e);
			throw new BinderException(e.getMessage(), e);
		}

	}

}
