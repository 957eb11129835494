/*
 * Reads a profile position element into a ProfilePositionType. Latitude, longitude and radius come
 * from SimpleTypeBinder text parsed as long values, and the radius unit is delegated to
 * ProfileRadiusUnitTypeBinder. The parser starts on the element's start tag, and each direct child
 * is dispatched by local name through one shared child context. Unknown children are skipped, and
 * the loop stops at the first end tag at this depth, which is then checked. A malformed number
 * aborts the whole element with BinderException rather than leaving that field unset.
 */
package domain.backend.mbb.v1.binders.xml.remoteprofileandtimerprogramming.rptcommontypes;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.ProfilePositionType;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.ProfileRadiusUnitType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ProfilePositionTypeBinder implements IModelBinder {

	public ProfilePositionTypeBinder() {
	}

	@Override
	public Object parse(domain.backend.mbb.v1.binders.BindingContext b) throws BinderException {
		try {
			XmlBindingContext context = (XmlBindingContext) b;

			KXmlParser xmlParser = context.parser;
			xmlParser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);

			// Shared child context: the namespace is fixed and the name is replaced for each
			// child, so a nested binder such as ProfileRadiusUnitTypeBinder checks the child
			// against this namespace and that child's own name.
			BindingContext bcValue = new XmlBindingContext(xmlParser, null, "http://www.vw.com/mbb/rptCommonTypes", xmlParser.getName());

			xmlParser.require(XmlPullParser.START_TAG, context.namespace, context.name);

			ProfilePositionType model =  new ProfilePositionType();

			boolean hasText = false;
			boolean isEmptyElement = xmlParser.isEmptyElementTag();
			String text = null;
			boolean isReady = false;


			// The loop relies on each child binder leaving the parser on the child's end tag; an
			// empty <profilePosition/> yields the end tag at once and an empty model.
			while (!isReady) {
				int type = xmlParser.next();
				text = xmlParser.getText();

				switch (type) {
				case XmlPullParser.START_TAG:
					bcValue.name = xmlParser.getName();
				
					String xsiType = (String) xmlParser.getAttributeValue(
							"http://www.w3.org/2001/XMLSchema-instance", "type");
					if (xsiType != null) {
						int ix = xsiType.indexOf(':');
						if (ix > -1) {
							xsiType = xsiType.substring(ix + 1);
						}
					}
					if ("profileLatitude".equals(xmlParser.getName())) {
						SimpleTypeBinder simpleTypeBinder = new SimpleTypeBinder();
						Object value = simpleTypeBinder.parse(bcValue);
						// Long.parseLong accepts only whole decimal numbers in the long range.
						// "123" binds, while "12.5", an empty string or null throws
						// NumberFormatException, which is caught below.
						model.setProfileLatitude(Long.parseLong((String) value));
				
					}
					else if ("profileLongitude".equals(xmlParser.getName())) {
						SimpleTypeBinder simpleTypeBinder = new SimpleTypeBinder();
						Object value = simpleTypeBinder.parse(bcValue);
						model.setProfileLongitude(Long.parseLong((String) value));
				
					}
					else if ("profileRadius".equals(xmlParser.getName())) {
						SimpleTypeBinder simpleTypeBinder = new SimpleTypeBinder();
						Object value = simpleTypeBinder.parse(bcValue);
						model.setProfileRadius(Long.parseLong((String) value));
				
					}
					else if ("profileRadiusUnit".equals(xmlParser.getName())) {
						// ProfileRadiusUnitTypeBinder reads through the child's end tag and checks
						// it with require, which keeps this loop aligned.
						IModelBinder modelBinder = new ProfileRadiusUnitTypeBinder();
						Object value = modelBinder.parse(bcValue);
						model.setProfileRadiusUnit((ProfileRadiusUnitType) value);
				
					}
               
					else {
						String invalidTag = xmlParser.getName();
						// Unknown children are skipped with their whole subtree and only logged at
						// debug level.
						xmlParser.skipSubTree();

						Log.d(getClass().getName(), new StringBuffer( "Unknown element: ").append( invalidTag).toString());
					}
					break;
				case XmlPullParser.TEXT:
					hasText = true;
					break;
				case XmlPullParser.END_TAG:
					isReady = true;
					break;
				}
			}

			xmlParser.require(XmlPullParser.END_TAG, context.namespace, context.name);

			context.model = model;
			return model;
		} catch (NumberFormatException ex) {
			// A number error from any coordinate or the radius is logged and rethrown as
			// BinderException.
			Log.e(getClass().getName(),
					"Error while trying to parse string into a number", ex);
			throw new BinderException(ex.getMessage(), ex);
		} catch (IOException ex) {
			Log.e(getClass().getName(), "I/O error while binding", ex);
			throw new BinderException(ex.getMessage(), ex);
		} catch (XmlPullParserException ex) {
			Log.e(getClass().getName(), "Failed to parse XML input", ex);
			throw new BinderException(ex.getMessage(), ex);
		}
	}
}
