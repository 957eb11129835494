/*
 * Binds one XML element onto a new SendLocalServiceStateListJob model through the parser shared in
 * the binding context. The parser must be on the element's start tag, matching the context's
 * namespace and name. When the element is named sendLocalServiceStateListJob,
 * SendLocalServiceStateListJobTypeBinder binds its content on the same parser and must finish on
 * the element's end tag. The model is stored in the context and returned. Number, I/O and parser
 * errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.servicemanagementsync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.sendlocalservicestatelistjob.SendLocalServiceStateListJobTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.sendlocalservicestatelistjob.SendLocalServiceStateListJobType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicemanagementsync.SendLocalServiceStateListJob;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SendLocalServiceStateListJobBinder implements IModelBinder {

	public Object parse(BindingContext context) throws BinderException {

		try {
			XmlBindingContext dc = (XmlBindingContext) context;

			KXmlParser p = dc.parser;
			p.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

			BindingContext dc1;

			// The child context shares the parser and pairs the type binder's fixed namespace URI
			// with the tag name read at this point.
			dc1 = new XmlBindingContext(p, null,
					"http://www.vw.com/mbb/sendLocalServiceStateListJob", p.getName());

			// The caller must not have advanced the parser past the start tag, or this check
			// throws.
			p.require(XmlPullParser.START_TAG, dc.namespace, dc.name);

			SendLocalServiceStateListJob model = new SendLocalServiceStateListJob();

			for (int i = 0, count = p.getAttributeCount(); i < count; i++) {
				handleAttribute(p, model, i);
			}

			// The element's content is bound by the type binder under its own namespace
			if ("sendLocalServiceStateListJob".equals(dc.name)) {
				IModelBinder binder = new SendLocalServiceStateListJobTypeBinder();
				// The type binder drives the parser through the element's content, leaving it
				// where the end-tag check below expects it.
				Object partialModel = binder.parse(dc1);
				model
						.setSendLocalServiceStateListJob((SendLocalServiceStateListJobType) partialModel);
			}

			// For an element of any other name the parser has not moved off the start tag, so this
			// check fails.
			p.require(XmlPullParser.END_TAG, dc.namespace, dc.name);

			// The caller can also read the result from its context.
			dc.model = model;

			return model;

		} catch (NumberFormatException e) {
			Log.e(this.getClass().getName(),
					"Error while trying to parse string into a number", e);
			// The cause is preserved, so callers see the original parser or I/O error.
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (XmlPullParserException e) {
			Log.e(this.getClass().getName(), "Failed to parse XML input", e);
			throw new BinderException(e.getMessage(), e);
		}
	}

	private void handleAttribute(KXmlParser p, SendLocalServiceStateListJob model, int i)
			throws XmlPullParserException, IOException {

		p.getAttributeName(i);
	}

}
