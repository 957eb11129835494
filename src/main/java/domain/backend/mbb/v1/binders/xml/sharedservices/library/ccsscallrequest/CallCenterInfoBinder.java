/*
 * Reads one call-center-info element from a pull parser into a CallCenterInfo model, filling
 * description, logoURL and name from child elements in any order. Each recognised child goes to a
 * SimpleTypeBinder through a scratch context that carries the fixed call-request namespace, and
 * that binder moves the parser past the child's end tag. Unrecognised children are skipped whole.
 * Because children consume their own subtrees, the loop stops at the first END_TAG it sees, which
 * is this element's closing tag. The result is both returned and stored on the caller's context.
 */
package domain.backend.mbb.v1.binders.xml.sharedservices.library.ccsscallrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest.CallCenterInfo;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class CallCenterInfoBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext context) throws BinderException {
		try {
			// The caller must pass an XmlBindingContext whose parser sits on this element's
			// START_TAG; any other context type fails the cast with a ClassCastException, which
			// the catch blocks below do not wrap.
			XmlBindingContext ctx = (XmlBindingContext)context;
			KXmlParser parser = ctx.parser;
			parser.setFeature (KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			// Scratch context for the children: its name is overwritten with each child's tag
			// before a nested binder runs, while the namespace stays fixed for every child.
			XmlBindingContext tmpCtx = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/ccssCallRequest",parser.getName());
			parser.require(XmlPullParser.START_TAG, ctx.namespace, ctx.name);
			boolean end = false;
			boolean hasChildTags = false;
			CallCenterInfo model = new CallCenterInfo();
			boolean isEmptyElement = parser.isEmptyElementTag();
			while (!end) {
				int event = parser.next();
				String bodyText = parser.getText();
				switch (event) {
				case XmlPullParser.START_TAG:
					tmpCtx.name = parser.getName();
					String tagType = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
					if (tagType != null) {
						// drop the namespace prefix of xsi:type
						int idx = tagType.indexOf(':');
						if (idx > -1) {
							tagType = tagType.substring(idx+1);
						}
					}
					if ("description".equals(parser.getName())) {
						SimpleTypeBinder binder = new SimpleTypeBinder();
						Object obj = binder.parse(tmpCtx);
						// A null result becomes an empty string, and a repeated description
						// element overwrites the earlier value, since the setter simply runs
						// again.
						model.setDescription((obj != null ? (String)obj : ""));						
					} else if ("logoURL".equals(parser.getName())) {
						SimpleTypeBinder binder = new SimpleTypeBinder();
						Object obj = binder.parse(tmpCtx);
						model.setLogoURL((obj != null ? (String)obj : ""));						
					} else if ("name".equals(parser.getName())) {
						SimpleTypeBinder binder = new SimpleTypeBinder();
						Object obj = binder.parse(tmpCtx);
						model.setName((obj != null ? (String)obj : ""));						
					} else {
						String nameUnknownElem = parser.getName();
						parser.skipSubTree();
						Log.d(getClass().getName(), "Unknown element: " + nameUnknownElem);
					}
					break;
				case XmlPullParser.END_TAG:
					end = true;
					break;
				case XmlPullParser.TEXT:
					hasChildTags = true;
					break;
				}
			}
			parser.require(XmlPullParser.END_TAG, ctx.namespace, ctx.name);
			ctx.model = model;
			return model;
		} catch (NumberFormatException e) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (XmlPullParserException e) {
			Log.e(getClass().getName(), "Failed to parse XML input", e);
			throw new BinderException(e.getMessage(), e);
		}
	}
}
