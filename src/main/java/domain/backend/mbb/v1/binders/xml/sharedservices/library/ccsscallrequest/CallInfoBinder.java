/*
 * Binds a call-info element to a CallInfo model whose only mapped child is callCenterPhoneNumber,
 * read as text by SimpleTypeBinder. Other child elements are skipped with their whole subtree and
 * logged at debug level, and whitespace text between children has no effect on the model. Parsing
 * ends on the first END_TAG at this level, which must match the context's namespace and name or
 * the final require throws.
 */
package domain.backend.mbb.v1.binders.xml.sharedservices.library.ccsscallrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest.CallInfo;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class CallInfoBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext context) throws BinderException {
		try {
			XmlBindingContext ctx = (XmlBindingContext)context;
			KXmlParser parser = ctx.parser;
			parser.setFeature (KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			XmlBindingContext tmpCtx = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/ccssCallRequest",parser.getName());
			// Throws XmlPullParserException, wrapped as BinderException below, unless the parser
			// is on a start tag matching ctx.namespace and ctx.name.
			parser.require(XmlPullParser.START_TAG, ctx.namespace, ctx.name);
			boolean end = false;
			boolean hasChildTags = false;
			CallInfo model = new CallInfo();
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
					if ("callCenterPhoneNumber".equals(parser.getName())) {
						SimpleTypeBinder binder = new SimpleTypeBinder();
						Object obj = binder.parse(tmpCtx);
						model.setCallCenterPhoneNumber((obj != null ? (String)obj : ""));						
					} else {
						String nameUnknownElem = parser.getName();
						// skipSubTree leaves the parser on the unknown child's end tag, so the
						// next call to next() moves on to a sibling or to this element's own end.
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
