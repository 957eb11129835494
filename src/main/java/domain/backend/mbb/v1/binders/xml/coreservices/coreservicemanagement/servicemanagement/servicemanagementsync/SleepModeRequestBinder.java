/*
 * Binds an element that has no modeled content onto a new SleepModeRequest model. The parser must
 * be on the element's start tag, matching the context's namespace and name. The binder then moves
 * to the next tag, which must be the same element's end tag. Any child element, or any text that
 * is not whitespace, therefore makes binding fail. The model is stored in the context and
 * returned, and errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.servicemanagementsync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicemanagementsync.SleepModeRequest;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SleepModeRequestBinder implements IModelBinder {

	public Object parse(BindingContext context) throws BinderException {

		try {
			XmlBindingContext dc = (XmlBindingContext) context;

			KXmlParser p = dc.parser;
			p.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

			new XmlBindingContext(p, null,
					"http://www.vw.com/mbb/serviceManagement", p.getName());

			// Requires that the parser is still on the start tag; a caller that has already
			// advanced it gets a BinderException.
			p.require(XmlPullParser.START_TAG, dc.namespace, dc.name);

			SleepModeRequest model = new SleepModeRequest();

			for (int i = 0, count = p.getAttributeCount(); i < count; i++) {
				handleAttribute(p, model, i);
			}

			// Advance past the start tag; with no modeled content, the next tag is the element's
			// own end tag, including for a self-closing tag.
			p.nextTag();
			// A child element shows up here as a START_TAG event and fails this check. Text that
			// is not whitespace already fails inside nextTag.
			p.require(XmlPullParser.END_TAG, dc.namespace, dc.name);

			// Also records the result on the caller's context.
			dc.model = model;

			return model;

		} catch (NumberFormatException e) {
			Log.e(this.getClass().getName(),
					"Error while trying to parse string into a number", e);
			// The cause is preserved in each handler.
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (XmlPullParserException e) {
			Log.e(this.getClass().getName(), "Failed to parse XML input", e);
			throw new BinderException(e.getMessage(), e);
		}
	}

	private void handleAttribute(KXmlParser p, SleepModeRequest model, int i)
			throws XmlPullParserException, IOException {

		p.getAttributeName(i);
	}

}
