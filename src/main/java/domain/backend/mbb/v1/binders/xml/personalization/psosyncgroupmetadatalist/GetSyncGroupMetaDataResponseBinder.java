/*
 * Turns an XML element into a GetSyncGroupMetaDataResponse, reading through the pull parser held
 * in the binding context. parse checks the start tag, walks the attributes through
 * handleAttribute, and, for an element named syncGroupMetaDataList, lets
 * SyncGroupMetaDataListTypeBinder read the nested metadata list from the same parser. It then
 * requires the matching end tag, records the model on the context and returns it. XML, I/O and
 * number errors are logged and wrapped in BinderException.
 */
package domain.backend.mbb.v1.binders.xml.personalization.psosyncgroupmetadatalist;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.personalization.psocommontypes.SyncGroupMetaDataListTypeBinder;
import domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupMetaDataListType;
import domain.backend.mbb.v1.models.personalization.psosyncgroupmetadatalist.GetSyncGroupMetaDataResponse;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class GetSyncGroupMetaDataResponseBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext ctx) throws BinderException {
		try {
			// The cast requires an XmlBindingContext; otherwise ClassCastException escapes, since
			// it is not caught below.
			XmlBindingContext context = (XmlBindingContext) ctx;

			KXmlParser parser = context.parser;
			// Namespace processing lets the tag checks compare the namespace as well as the local
			// name.
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			// The child context uses this same parser and the current element's name, so the
			// metadata binder reads from and moves this method's position.
			BindingContext childContext = new XmlBindingContext(parser, null,
					"http://www.vw.com/mbb/psoSyncGroupMetaDataList", parser.getName());

			// Throws XmlPullParserException if the current event is not a start tag with the
			// context's namespace and name.
			parser.require(XmlPullParser.START_TAG, context.namespace, context.name);

			GetSyncGroupMetaDataResponse obj = new GetSyncGroupMetaDataResponse();
			int count = parser.getAttributeCount();
			// Zero attributes means no handleAttribute calls; otherwise indices run 0 to count-1.
			for (int i = 0; i < count; i++) {
				handleAttribute(parser, obj, i);
			}

			// The nested metadata list is bound only when the context's expected name is
			// syncGroupMetaDataList.
			if ("syncGroupMetaDataList".equals(context.name)) {
				IModelBinder childObjectBinder = new SyncGroupMetaDataListTypeBinder();
				Object childObject = childObjectBinder.parse(childContext);
				obj.setSyncGroupMetaDataList((SyncGroupMetaDataListType) childObject);
			}

			// The parser is not advanced here, so the metadata binder must leave it on this
			// element's end tag for require to pass.
			parser.require(XmlPullParser.END_TAG, context.namespace, context.name);

			// The model goes onto the context as well as being returned.
			context.model = obj;
			return obj;

		} catch (NumberFormatException ex) {
			// Each handler logs with this class name and rethrows a BinderException keeping the
			// original message and cause.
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
	 * Invoked per attribute index while the start tag is current, so the index always lies below
	 * getAttributeCount().
	 */
	private void handleAttribute(KXmlParser parser, GetSyncGroupMetaDataResponse obj, int i) throws XmlPullParserException, IOException {
		String name = parser.getAttributeName(i);
	}

}
