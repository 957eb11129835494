/*
 * Binds an InfocallCallCenterRequest element into an InfocallCallCenterRequest model. The
 * element's body is parsed by InfocallCallCenterRequestTypeBinder, and the returned object is
 * stored through setInfocallCallCenterRequest. The order is start-tag check, attribute pass,
 * delegation, then end-tag check on the shared parser. The result is returned and also written to
 * the caller's context.
 */
package domain.backend.mbb.v1.binders.xml.infocall.callcentersync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.infocall.infocallcallcenterrequest.InfocallCallCenterRequestTypeBinder;
import domain.backend.mbb.v1.models.infocall.callcentersync.InfocallCallCenterRequest;
import domain.backend.mbb.v1.models.infocall.infocallcallcenterrequest.InfocallCallCenterRequestType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class InfocallCallCenterRequestBinder implements IModelBinder {

	public InfocallCallCenterRequestBinder() {
	}

	/**
	 * (non-Javadoc)
	 * 
	 * @see IModelBinder#parse(BindingContext)
	 */
	@Override
	public Object parse(BindingContext context) throws BinderException {
		try {
			XmlBindingContext xmlContext = (XmlBindingContext) context;
			KXmlParser parser = xmlContext.parser;
			parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
			// The child context reuses this parser and the name of the element currently under it,
			// so delegation covers the same element rather than descending a level.
			BindingContext childContext = new XmlBindingContext(parser, null,
					"http://www.vw.com/mbb/infocallCallCenterRequest", parser.getName());

			// The expected namespace and name come from the caller's context. A null value in
			// either is not checked by require, so any namespace or name passes that part.
			parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);

			// Create model instance
			InfocallCallCenterRequest model = new InfocallCallCenterRequest();

			int numAttrs = parser.getAttributeCount();
			for (int tmpInt = 0; tmpInt < numAttrs; tmpInt++) {
				handleAttribute(parser, model, tmpInt);
			}
			// Only an element named exactly InfocallCallCenterRequest is delegated. For any other
			// name the parser is still on the start tag when the END_TAG require runs, which
			// throws an XmlPullParserException that is wrapped below.
			if ("InfocallCallCenterRequest".equals(xmlContext.name)) {
				IModelBinder bodyBinder = new InfocallCallCenterRequestTypeBinder();
				Object obj = bodyBinder.parse(childContext);
				// The cast relies on InfocallCallCenterRequestTypeBinder returning an
				// InfocallCallCenterRequestType. Any other object would raise a
				// ClassCastException, which the catch blocks do not convert.
				model.setInfocallCallCenterRequest((InfocallCallCenterRequestType) obj);
			}

			// This passes only if the nested binder stopped on this element's end tag, because
			// nothing here advances the parser after delegation.
			parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
			xmlContext.model = model;
			return model;
		} catch (NumberFormatException exception) {
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", exception);
			throw new BinderException(exception.getMessage(), exception);
		} catch (IOException exception) {
			Log.e(this.getClass().getName(), "I/O error while binding", exception);
			throw new BinderException(exception.getMessage(), exception);
		} catch (XmlPullParserException exception) {
			Log.e(this.getClass().getName(), "Failed to parse XML input", exception);
			throw new BinderException(exception.getMessage(), exception);
		}

	}

	private void handleAttribute(KXmlParser parser, InfocallCallCenterRequest model, int tmpInt)
			throws XmlPullParserException, IOException {
		String attrName = parser.getAttributeName(tmpInt);
	}
}
