/*
 * Binds an XML element into a GetSyncGroupMetaDataRequest that has no nested content. parse
 * enables namespace processing and checks the start tag against the context's namespace and name.
 * It passes each attribute to handleAttribute, then moves to the next tag and requires it to be
 * the matching end tag. The model is stored on the context and returned, and parser, I/O and
 * number failures are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.personalization.psosyncgroupmetadatalist;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.personalization.psosyncgroupmetadatalist.GetSyncGroupMetaDataRequest;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class GetSyncGroupMetaDataRequestBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext ctx) throws BinderException {
		try {
			// A context of any other type raises ClassCastException, which none of the catch
			// blocks handle.
			XmlBindingContext context = (XmlBindingContext) ctx;

			KXmlParser parser = context.parser;
			// require matches on namespace as well as name, so namespace processing is turned on
			// before the checks.
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			BindingContext childContext = new XmlBindingContext(parser, null,
					"http://www.vw.com/mbb/psoSyncGroupMetaDataList", parser.getName());

			// Throws unless the parser is on a start tag whose namespace and name match the
			// context's.
			parser.require(XmlPullParser.START_TAG, context.namespace, context.name);

			GetSyncGroupMetaDataRequest obj = new GetSyncGroupMetaDataRequest();
			int count = parser.getAttributeCount();
			// Runs for indices 0 to count-1 and is skipped when the element has no attributes.
			for (int i = 0; i < count; i++) {
				handleAttribute(parser, obj, i);
			}

			// The parser moves to the next tag, which must be an END_TAG matching the same name.
			parser.nextTag();
			// nextTag skips whitespace but throws on other text. If the next tag is a child start
			// tag, this require fails instead, so only an element that is empty apart from
			// whitespace binds successfully.
			parser.require(XmlPullParser.END_TAG, context.namespace, context.name);

			// The result is both stored on the caller's context and returned.
			context.model = obj;
			return obj;

		} catch (NumberFormatException ex) {
			// Each catch logs under this class name and wraps the exception with its message and
			// cause in BinderException.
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
	 * Called per attribute index while the start tag is still current, before nextTag moves the
	 * parser on.
	 */
	private void handleAttribute(KXmlParser parser, GetSyncGroupMetaDataRequest obj, int i) throws XmlPullParserException, IOException {
		String name = parser.getAttributeName(i);
	}

}
