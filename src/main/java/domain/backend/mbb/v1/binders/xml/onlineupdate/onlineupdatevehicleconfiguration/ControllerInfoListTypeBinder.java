/*
 * Builds a ControllerInfoListType from the element the shared pull parser is positioned on. Each
 * controllerInfo child becomes a ControllerInfoType through ControllerInfoTypeBinder, and the
 * results are collected in document order. The caller must leave the parser on this element's
 * start tag. The method then walks forward to the matching end tag and leaves the parser there.
 * Child binders read from the same parser and consume their own subtree, so the loop here only
 * sees direct children. The finished model is returned and also stored in the context's model
 * field.
 */
package domain.backend.mbb.v1.binders.xml.onlineupdate.onlineupdatevehicleconfiguration;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.onlineupdate.onlineupdatevehicleconfiguration.ControllerInfoListType;
import domain.backend.mbb.v1.models.onlineupdate.onlineupdatevehicleconfiguration.ControllerInfoType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.ArrayList;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ControllerInfoListTypeBinder implements IModelBinder {

	/**
	 * Number format errors, I/O errors and parser errors are logged and rethrown as
	 * BinderException; other exceptions are not caught here.
	 */
	public Object parse(BindingContext context) throws BinderException {
		XmlBindingContext xmlContext = (XmlBindingContext)context;
		try {
			KXmlParser parser = xmlContext.parser;
			// Namespace processing makes getName return local names and lets require compare
			// namespace URIs, which the name checks below rely on.
			parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

			// One child context is reused for every child element. Its name is overwritten before
			// each child binder runs and its namespace is fixed, so a child element in another
			// namespace fails the child's require call.
			BindingContext childContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/onlineUpdateVehicleConfiguration", parser.getName());

			// Under xmlpull's require rules, a null namespace in the caller's context matches any
			// namespace; the name must still match exactly.
			parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);

			ControllerInfoListType result = new ControllerInfoListType();


			boolean isEmpty = parser.isEmptyElementTag();

			int eventType;
			boolean done = false;
			boolean buffering = false;
			while(!done) {
				eventType = parser.next();
				String s = parser.getText();
				switch(eventType) {
				case XmlPullParser.START_TAG:
					childContext.name = parser.getName();
					String type = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
					if(null != type) {
						int idx = type.indexOf(':');
						if(idx > -1) {
							type = type.substring(idx + 1);
						}
					}

					if("controllerInfo".equals(parser.getName())) {
						IModelBinder binder = new ControllerInfoTypeBinder();
					Object obj = binder.parse(childContext);


						// The list is created only on the first controllerInfo, so with no such
						// children the setter is never called. Three controllerInfo elements give
						// one list with three entries in document order.
						if(null == result.getControllerInfo()) result.setControllerInfo(new ArrayList<ControllerInfoType>());
						result.getControllerInfo().add((ControllerInfoType)obj);

					} else {
						String name = parser.getName();
						// Unknown elements are skipped whole, nested content included, so their
						// inner tags are never mistaken for siblings.
						parser.skipSubTree();
						Log.d(getClass().getName(), new StringBuffer().append("Unknown element: ").append(name).toString());
					}
					
					break;
				case XmlPullParser.END_TAG:
					// Every child subtree was consumed above, so the first END_TAG seen here is
					// this element's own. A self-closing tag reports START_TAG then END_TAG, so it
					// ends the loop at once and leaves no list set.
					done = true;


					break;
					
				case XmlPullParser.TEXT:

					buffering = true;
					break;

				}

			}

			parser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);
			xmlContext.model = result;
			return result;

		} catch(NumberFormatException nfe) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number", nfe);
			throw new BinderException(nfe.getMessage(), nfe);
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (XmlPullParserException e) {
			Log.e(getClass().getName(), "Failed to parse XML input", e);
			throw new BinderException(e.getMessage(), e);
		}
	}





}
