/*
 * Fills a PncDeleteVehicleKeyPairAckReqType from the children of the current element. A
 * responseCode child is delegated to ResponseCodeTypeBinder, and a sessionCounterMbb child is read
 * as text and parsed to a long. Events are pulled until the first END_TAG at this level, with one
 * child context renamed per child and unknown children skipped whole. The parser is left on the
 * element's closing tag for the caller's end-tag check. Number, I/O and XML errors are logged and
 * rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.plugandcharge.pncdeletevehiclekeypairackreq;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.plugandcharge.pnccommontypes.ResponseCodeTypeBinder;
import domain.backend.mbb.v1.models.plugandcharge.pnccommontypes.ResponseCodeType;
import domain.backend.mbb.v1.models.plugandcharge.pncdeletevehiclekeypairackreq.PncDeleteVehicleKeyPairAckReqType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class PncDeleteVehicleKeyPairAckReqTypeBinder implements IModelBinder {

	public Object parse(BindingContext context) throws BinderException {
		try {
			XmlBindingContext xmlContext = (XmlBindingContext) context;
			KXmlParser parser = xmlContext.parser;

			//TODO: Will we have to use a resolver for the namespace prefixes if they are equal in different namespaces? 
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

			// Children are bound in this fixed namespace rather than the caller's, and the name
			// set here is replaced for each child inside the loop.
			XmlBindingContext childContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/pncDeleteVehicleKeyPairAckReq", parser.getName());

			parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);

			PncDeleteVehicleKeyPairAckReqType model = new PncDeleteVehicleKeyPairAckReqType(); 


			// element; an empty element tag is followed directly by its END_TAG event
			parser.isEmptyElementTag();
			boolean done = false;
			boolean charactersHandled = false;

			// Each nested binder and skipSubTree must stop on its child's closing tag; otherwise
			// that tag would be taken here as the end of this element and the loop would exit
			// early.
			while (!done) {
				int eventType = parser.next();
				parser.getText();

				switch (eventType) {
				case XmlPullParser.START_TAG:
					childContext.name = parser.getName();

					String type = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
					if (type != null) {
						int index = type.indexOf(':');
						if (index > -1) {
							type = type.substring(index + 1);
						}
					}
					

					// complex type
					if ("responseCode".equals(parser.getName())) {
						IModelBinder binder = new ResponseCodeTypeBinder();
						Object o = binder.parse(childContext);
						model.setResponseCode((ResponseCodeType) o);

						// simple type
					} else if ("sessionCounterMbb".equals(parser.getName())) {
						SimpleTypeBinder binder = new SimpleTypeBinder();
						Object o = binder.parse(childContext);
						// For text "7" this stores 7L; text that is not a decimal long fails the
						// whole bind through the NumberFormatException handler.
						model.setSessionCounterMbb(Long.parseLong((String) o));

					} else {
						String name = parser.getName();
						parser.skipSubTree();
						Log.d(getClass().getName() , "Unknown element: " + name);
					}
					break;
				case XmlPullParser.TEXT:
					charactersHandled = true;
					break;
				case XmlPullParser.END_TAG:
					done = true;
					break;
				}

			}

			// After the loop the parser sits on the END_TAG that stopped it, which must match this
			// element's namespace and name or the bind fails.
			parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
			xmlContext.model = model;
			return model;
		} catch (NumberFormatException e) {
			Log.e(getClass().getName() , "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(getClass().getName() , "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (XmlPullParserException e) {
			Log.e(getClass().getName() , "Failed to parse XML input", e); 
			throw new BinderException(e.getMessage(), e);
		}
	}
}
