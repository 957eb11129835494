/*
 * Binds one XML element into an ExtendSyncGroupsExpirationRequest, reading from a pull parser
 * shared through the binding context. parse checks that the parser sits on the expected start tag
 * and passes each attribute to handleAttribute. When the element is named extSyncGroupList, it
 * hands the same parser to SyncGroupListTypeBinder to read the nested list. It then checks for the
 * matching end tag, stores the model on the context and returns it. Number, I/O and XML parsing
 * failures are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.personalization.psoextsyncgrouplist;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.personalization.psocommontypes.SyncGroupListTypeBinder;
import domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupListType;
import domain.backend.mbb.v1.models.personalization.psoextsyncgrouplist.ExtendSyncGroupsExpirationRequest;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ExtendSyncGroupsExpirationRequestBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext ctx) throws BinderException {
		try {
			// The cast assumes an XML context; any other BindingContext raises ClassCastException,
			// which none of the catch blocks below handle.
			XmlBindingContext context = (XmlBindingContext) ctx;

			KXmlParser parser = context.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			// The child context shares this parser, so whatever the child binder consumes also
			// moves this binder's position. It is named after the element the parser is on now,
			// read before the start-tag check.
			BindingContext childContext = new XmlBindingContext(parser, null,
					"http://www.vw.com/mbb/psoExtSyncGroupList", parser.getName());

			// Throws XmlPullParserException unless the current event is a start tag whose
			// namespace and name equal the context's; for example, a context named
			// extSyncGroupList rejects a start tag named other.
			parser.require(XmlPullParser.START_TAG, context.namespace, context.name);

			ExtendSyncGroupsExpirationRequest obj = new ExtendSyncGroupsExpirationRequest();
			int count = parser.getAttributeCount();
			// Runs for indices 0 to count-1; an element without attributes gives count 0 and the
			// loop is skipped.
			for (int i = 0; i < count; i++) {
				handleAttribute(parser, obj, i);
			}

			// The choice goes by the context's expected name, not by the parser's current name.
			if ("extSyncGroupList".equals(context.name)) {
				IModelBinder childObjectBinder = new SyncGroupListTypeBinder();
				Object childObject = childObjectBinder.parse(childContext);
				obj.setExtSyncGroupList((SyncGroupListType) childObject);
			}

			// The parser is not advanced here, so after the child binder returns it must already
			// sit on this element's end tag; otherwise require throws and the failure surfaces as
			// BinderException.
			parser.require(XmlPullParser.END_TAG, context.namespace, context.name);

			// The model is both written back to the caller's context and returned, so callers can
			// read it either way.
			context.model = obj;
			return obj;

		} catch (NumberFormatException ex) {
			// Each catch logs under this class's name and rethrows with the same message and the
			// original cause, so callers handle a single checked type.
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
	 * Called once per attribute index, in order, while the parser is still on the start tag, where
	 * attribute accessors are valid.
	 */
	private void handleAttribute(KXmlParser parser, ExtendSyncGroupsExpirationRequest obj, int i) throws XmlPullParserException, IOException {
		String name = parser.getAttributeName(i);
	}

}
