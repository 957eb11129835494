/*
 * Turns an XML element into an ExtendSyncGroupsExpirationResponse, reading from the pull parser
 * held by the binding context. parse enables namespace processing, checks the start tag against
 * the context's namespace and name, and walks the attributes through handleAttribute. For an
 * element named extSyncGroupListResponse, it delegates to SyncGroupListTypeBinder on the same
 * parser and stores that list on the response. It then requires the matching end tag, records the
 * model on the context and returns it. Parser, I/O and number errors are logged and wrapped in
 * BinderException.
 */
package domain.backend.mbb.v1.binders.xml.personalization.psoextsyncgrouplistresponse;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.personalization.psocommontypes.SyncGroupListTypeBinder;
import domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupListType;
import domain.backend.mbb.v1.models.personalization.psoextsyncgrouplistresponse.ExtendSyncGroupsExpirationResponse;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ExtendSyncGroupsExpirationResponseBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext ctx) throws BinderException {
		try {
			// A non-XML BindingContext fails this cast with ClassCastException, which is not among
			// the exceptions caught below.
			XmlBindingContext context = (XmlBindingContext) ctx;

			KXmlParser parser = context.parser;
			// Namespace processing is switched on before any name check, because require compares
			// both the namespace and the local name.
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			// Built from the parser's current element name before the start tag is verified. The
			// child binder therefore works on the same element and the same parser state as this
			// method.
			BindingContext childContext = new XmlBindingContext(parser, null,
					"http://www.vw.com/mbb/psoExtSyncGroupListResponse", parser.getName());

			// Fails with XmlPullParserException when the current event is not a start tag or its
			// namespace or name differs from the context's.
			parser.require(XmlPullParser.START_TAG, context.namespace, context.name);

			ExtendSyncGroupsExpirationResponse obj = new ExtendSyncGroupsExpirationResponse();
			int count = parser.getAttributeCount();
			// One call per attribute, indices 0 to count-1; none happen when the element has no
			// attributes.
			for (int i = 0; i < count; i++) {
				handleAttribute(parser, obj, i);
			}

			// Only an element named extSyncGroupListResponse receives a nested list; the check
			// reads the context's name, not the parser's.
			if ("extSyncGroupListResponse".equals(context.name)) {
				IModelBinder childObjectBinder = new SyncGroupListTypeBinder();
				Object childObject = childObjectBinder.parse(childContext);
				obj.setExtSyncGroupListResponse((SyncGroupListType) childObject);
			}

			// Nothing advances the parser between the child binding and this check, so the child
			// binder has to end on this element's end tag for the check to pass.
			parser.require(XmlPullParser.END_TAG, context.namespace, context.name);

			// Storing the model on the context makes it available to the caller even though the
			// return value is typed Object.
			context.model = obj;
			return obj;

		} catch (NumberFormatException ex) {
			// Every catch logs with the class name as tag and rethrows a BinderException keeping
			// the message and cause.
			Log.e(getClass().getName(), "Error while trying to parse string into a number", ex);
			throw new BinderException(ex.getMessage(), ex);

		} catch (IOException ex) {
			Log.e(getClass().getName(), "I/O error while binding", ex);
			throw new BinderException(ex.getMessage(), ex);

		} catch (XmlPullParserException ex) {
			Log.e(getClass().getName(), "Failed to parse XML input", ex);
			throw new BinderException(ex.getMessage(), ex);
		}
	}

	/**
	 * Invoked by parse for each attribute index while the start tag is current, the only point
	 * where attribute indices are valid.
	 */
	private void handleAttribute(KXmlParser parser, ExtendSyncGroupsExpirationResponse obj, int i) throws XmlPullParserException, IOException {
		String name = parser.getAttributeName(i);
	}

}
