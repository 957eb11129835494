/*
 * Reads one XML element into a CreateSyncGroupsRequest, using the pull parser carried by the
 * binding context. parse verifies the start tag against the context's namespace and name and hands
 * every attribute to handleAttribute. For an element named syncGroupList, it lets
 * SyncGroupListTypeBinder read the nested list from the same parser. It then verifies the end tag,
 * saves the model on the context and returns it. Any XmlPullParserException, IOException or
 * NumberFormatException is logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.personalization.psosyncgrouplist;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.personalization.psocommontypes.SyncGroupListTypeBinder;
import domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupListType;
import domain.backend.mbb.v1.models.personalization.psosyncgrouplist.CreateSyncGroupsRequest;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class CreateSyncGroupsRequestBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext ctx) throws BinderException {
		try {
			// Only an XmlBindingContext works here; another context type raises
			// ClassCastException, which escapes the catch blocks.
			XmlBindingContext context = (XmlBindingContext) ctx;

			KXmlParser parser = context.parser;
			// Namespace-aware parsing is needed because the start and end tag checks match on
			// namespace as well as name.
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			// The nested binder shares this parser and is named after the current element, so its
			// reads move this method's position too.
			BindingContext childContext = new XmlBindingContext(parser, null,
					"http://www.vw.com/mbb/psoSyncGroupList", parser.getName());

			// For example, with the context named syncGroupList, a start tag of that name in the
			// expected namespace passes, while an end tag or another name throws.
			parser.require(XmlPullParser.START_TAG, context.namespace, context.name);

			CreateSyncGroupsRequest obj = new CreateSyncGroupsRequest();
			int count = parser.getAttributeCount();
			// Iterates 0 to count-1; zero attributes means no calls.
			for (int i = 0; i < count; i++) {
				handleAttribute(parser, obj, i);
			}

			// Nested binding depends only on the context's expected name matching syncGroupList.
			if ("syncGroupList".equals(context.name)) {
				IModelBinder childObjectBinder = new SyncGroupListTypeBinder();
				Object childObject = childObjectBinder.parse(childContext);
				obj.setSyncGroupList((SyncGroupListType) childObject);
			}

			// The parser is not moved here, so the child binder must return with the parser on
			// this element's end tag, or require throws.
			parser.require(XmlPullParser.END_TAG, context.namespace, context.name);

			// The model goes onto the caller's context and is also the return value.
			context.model = obj;
			return obj;

		} catch (NumberFormatException ex) {
			// Each handler logs under this class name and wraps the exception in BinderException
			// with the same message and cause.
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
	 * Called from parse once per attribute index while the start tag is current, so the index
	 * stays within getAttributeCount().
	 */
	private void handleAttribute(KXmlParser parser, CreateSyncGroupsRequest obj, int i) throws XmlPullParserException, IOException {
		String name = parser.getAttributeName(i);
	}

}
