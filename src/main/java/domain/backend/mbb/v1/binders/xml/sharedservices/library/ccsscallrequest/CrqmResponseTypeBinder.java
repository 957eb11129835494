/*
 * Parses a call-request response element into a CrqmResponseType holding two nested models,
 * callCenterInfo and callInfo, each built by its own binder from this package. The nested binders
 * receive a scratch context naming the child tag and the fixed namespace. Each consumes its
 * element through the end tag and returns the model, which is then attached here. Other child
 * elements are skipped and logged, and the loop ends on this element's closing tag.
 */
package domain.backend.mbb.v1.binders.xml.sharedservices.library.ccsscallrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest.CallCenterInfo;
import domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest.CallInfo;
import domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest.CrqmResponseType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class CrqmResponseTypeBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext context) throws BinderException {
		try {
			XmlBindingContext ctx = (XmlBindingContext)context;
			KXmlParser parser = ctx.parser;
			parser.setFeature (KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			XmlBindingContext tmpCtx = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/ccssCallRequest",parser.getName());
			// This check runs after the scratch context is built; a mismatch in event type,
			// namespace or name surfaces to the caller as a BinderException.
			parser.require(XmlPullParser.START_TAG, ctx.namespace, ctx.name);
			boolean end = false;
			boolean hasChildTags = false;
			CrqmResponseType model = new CrqmResponseType();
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
					if ("callCenterInfo".equals(parser.getName())) {
						// A fresh binder per child keeps no state between elements; if
						// callCenterInfo appears twice, the second model replaces the first.
						IModelBinder binder = new CallCenterInfoBinder();
						CallCenterInfo obj = (CallCenterInfo)binder.parse(tmpCtx);
						model.setCallCenterInfo(obj);						
					} else if ("callInfo".equals(parser.getName())) {
						IModelBinder binder = new CallInfoBinder();
						CallInfo obj = (CallInfo)binder.parse(tmpCtx);
						model.setCallInfo(obj);						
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
					// Text events, such as the indentation between child tags, leave the model
					// unchanged.
					hasChildTags = true;
					break;
				}
			}
			parser.require(XmlPullParser.END_TAG, ctx.namespace, ctx.name);
			// Storing the model on ctx lets a caller read it from the context as well as from the
			// return value.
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
