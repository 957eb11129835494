/*
 * Binds an element that carries a msisdnType attribute and plain text content into a MsisdnType
 * model. Attributes are read first, while the parser is still on the start tag; the loop then
 * collects the text as the primitive value and skips any child elements. Example: for <m
 * msisdnType="x">123</m>, the attribute pass sets msisdnType to "x", the TEXT event sets the value
 * to "123", and the END_TAG ends the loop.
 */
package domain.backend.mbb.v1.binders.xml.sharedservices.library.ccsscallrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest.MsisdnType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class MsisdnTypeBinder implements IModelBinder {

	/**
	 * Only an attribute whose local name is msisdnType is applied; others are ignored, and a null
	 * value is stored as an empty string.
	 */
	private void handleAttribute(KXmlParser parser, MsisdnType model, int position) throws XmlPullParserException, IOException {
		String tmpAttrName = parser.getAttributeName(position);
		if ("msisdnType".equals(tmpAttrName)) {
			String s = parser.getAttributeValue(position);
			model.setMsisdnType(s != null ? s : "");
		}
	}

	@Override
	public Object parse(BindingContext context) throws BinderException {
		try {
			XmlBindingContext ctx = (XmlBindingContext)context;
			KXmlParser parser = ctx.parser;
			parser.setFeature (KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			XmlBindingContext tmpCtx = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/ccssCallRequest",parser.getName());
			parser.require(XmlPullParser.START_TAG, ctx.namespace, ctx.name);
			boolean end = false;
			boolean hasChildTags = false;
			MsisdnType model = new MsisdnType();
			int numAttributes = parser.getAttributeCount();
			// This must run before the first next(), because the attribute accessors only report
			// on the current start tag.
			for (int i=0;i<numAttributes;i++) {
				handleAttribute(parser, model, i);
			}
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
					String nameUnknownElem = parser.getName();
					parser.skipSubTree();
					Log.d(getClass().getName(), "Unknown element: " + nameUnknownElem);
					break;
				case XmlPullParser.END_TAG:
					// Covers elements with no text, such as <m/> or <m></m>: no TEXT event
					// arrived, so the value is set from getText() at the end tag, or to an empty
					// string when that is null.
					if ((isEmptyElement || !hasChildTags) && ctx.name.equals(tmpCtx.name)) {
						model.setPrimitiveTypeValue(bodyText != null ? bodyText : "");											
					}
					end = true;
					break;
				case XmlPullParser.TEXT:
					// tmpCtx.name keeps the element's own name until a child start tag replaces
					// it, so only text that comes before any child element becomes the value.
					if (ctx.name.equals(tmpCtx.name)) {
						model.setPrimitiveTypeValue(bodyText != null ? bodyText : "");											
					}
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
