/*
 * Binds an XML element into a CreateSyncGroupsResponse through the pull parser stored in the
 * binding context. parse enables namespaces, checks the start tag, and passes each attribute to
 * handleAttribute. When the element is named syncGroupListResponse, it runs
 * SyncGroupListTypeBinder on the same parser and attaches the returned list to the response. It
 * then checks for the end tag, keeps the model on the context and returns it. Parsing, I/O and
 * number errors are logged, then wrapped in BinderException.
 */
package domain.backend.mbb.v1.binders.xml.personalization.psosyncgrouplistresponse;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.personalization.psocommontypes.SyncGroupListTypeBinder;
import domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupListType;
import domain.backend.mbb.v1.models.personalization.psosyncgrouplistresponse.CreateSyncGroupsResponse;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class CreateSyncGroupsResponseBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext ctx) throws BinderException {
		try {
			// The cast fails with ClassCastException for a non-XML context; that exception is not
			// caught here.
			XmlBindingContext context = (XmlBindingContext) ctx;

			KXmlParser parser = context.parser;
			// Set before the tag checks so that require can compare namespaces as well as local
			// names.
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			// Shares this parser and takes the current element's name before the start-tag check,
			// so the child binder starts from exactly this position.
			BindingContext childContext = new XmlBindingContext(parser, null,
					"http://www.vw.com/mbb/psoSyncGroupListResponse", parser.getName());

			// Requires a start tag whose namespace and name equal the context's; anything else
			// throws XmlPullParserException, which becomes BinderException below.
			parser.require(XmlPullParser.START_TAG, context.namespace, context.name);

			CreateSyncGroupsResponse obj = new CreateSyncGroupsResponse();
			int count = parser.getAttributeCount();
			// One handleAttribute call per index from 0 to count-1; none when count is 0.
			for (int i = 0; i < count; i++) {
				handleAttribute(parser, obj, i);
			}

			// Only a context named syncGroupListResponse binds the nested list; other names skip
			// straight to the end-tag check.
			if ("syncGroupListResponse".equals(context.name)) {
				IModelBinder childObjectBinder = new SyncGroupListTypeBinder();
				Object childObject = childObjectBinder.parse(childContext);
				obj.setSyncGroupListResponse((SyncGroupListType) childObject);
			}

			// No parser advance happens here, so the child binder's final position must be this
			// element's end tag.
			parser.require(XmlPullParser.END_TAG, context.namespace, context.name);

			// The caller can take the model from the context or from the return value; both refer
			// to the same object.
			context.model = obj;
			return obj;

		} catch (NumberFormatException ex) {
			// Every catch keeps the original message and cause in the BinderException it throws
			// after logging.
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
	 * Runs for each attribute index while parse still has the start tag current, where attribute
	 * lookups by index are valid.
	 */
	private void handleAttribute(KXmlParser parser, CreateSyncGroupsResponse obj, int i) throws XmlPullParserException, IOException {
		String name = parser.getAttributeName(i);
	}

}
