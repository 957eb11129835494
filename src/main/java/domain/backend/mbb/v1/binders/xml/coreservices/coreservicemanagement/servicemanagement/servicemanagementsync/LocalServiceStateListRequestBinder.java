/*
 * Binds one XML element onto a new LocalServiceStateListRequest model, using the pull parser held
 * in the binding context. The parser must sit on the element's start tag, and that tag must match
 * the context's namespace and name. When the element is named localServiceStateListRequest, its
 * content goes to LocalServiceStateListRequestTypeBinder, which must leave the parser on the
 * matching end tag. The model is stored in the context and returned. Number, I/O and parser errors
 * are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.servicemanagementsync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.localservicestatelistrequest.LocalServiceStateListRequestTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.localservicestatelistrequest.LocalServiceStateListRequestType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicemanagementsync.LocalServiceStateListRequest;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class LocalServiceStateListRequestBinder implements IModelBinder {

	public Object parse(BindingContext context) throws BinderException {

		try {
			XmlBindingContext dc = (XmlBindingContext) context;

			KXmlParser p = dc.parser;
			p.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

			BindingContext dc1;

			// The second context works on the same parser but is built from the type binder's
			// fixed namespace URI and the current tag name. That name is read here, before the
			// require below confirms that the parser is on a start tag.
			dc1 = new XmlBindingContext(p, null,
					"http://www.vw.com/mbb/localServiceStateListRequest", p.getName());

			// Throws XmlPullParserException, reported as BinderException, unless the current event
			// is a start tag with the context's namespace and name.
			p.require(XmlPullParser.START_TAG, dc.namespace, dc.name);

			LocalServiceStateListRequest model = new LocalServiceStateListRequest();

			for (int i = 0, count = p.getAttributeCount(); i < count; i++) {
				handleAttribute(p, model, i);
			}

			// The element's content is bound by the type binder under its own namespace
			if ("localServiceStateListRequest".equals(dc.name)) {
				IModelBinder binder = new LocalServiceStateListRequestTypeBinder();
				// The type binder consumes the element's content on the shared parser, so this
				// binder never advances the parser itself.
				Object partialModel = binder.parse(dc1);
				model
						.setLocalServiceStateListRequest((LocalServiceStateListRequestType) partialModel);
			}

			// If the element has any other name, nothing has moved the parser, so it is still on
			// the start tag and this check throws.
			p.require(XmlPullParser.END_TAG, dc.namespace, dc.name);

			// Also records the result on the caller's context object.
			dc.model = model;

			return model;

		} catch (NumberFormatException e) {
			Log.e(this.getClass().getName(),
					"Error while trying to parse string into a number", e);
			// Each handler keeps the original exception as the cause of the BinderException.
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (XmlPullParserException e) {
			Log.e(this.getClass().getName(), "Failed to parse XML input", e);
			throw new BinderException(e.getMessage(), e);
		}
	}

	private void handleAttribute(KXmlParser p, LocalServiceStateListRequest model, int i)
			throws XmlPullParserException, IOException {

		p.getAttributeName(i);
	}

}
