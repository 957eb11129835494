/*
 * Builds a ClimatisationElementSettingsType from the children of one element. Two boolean flags
 * are read as text through SimpleTypeBinder and converted with Booleans.parseBoolean, and the zone
 * settings list is delegated to ZoneSettingsListTypeBinder. The loop moves the shared parser one
 * event at a time, and each nested binder must stop on its child's end tag so that the first end
 * tag the loop sees is this element's own.
 */
package domain.backend.mbb.v1.binders.xml.remoteprofileandtimerprogramming.rptcommontypes;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.ClimatisationElementSettingsType;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.ZoneSettingsListType;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds the climatisation element settings of a timer: two flags and the zone settings
 * list.
 */
public class ClimatisationElementSettingsTypeBinder implements IModelBinder {

	public ClimatisationElementSettingsTypeBinder() {
	}

	/**
	 * The context must be an XmlBindingContext on the start tag it names; the model is returned
	 * and also stored on the context.
	 */
	@Override
	public Object parse(domain.backend.mbb.v1.binders.BindingContext b) throws BinderException {
		try {
			// A context of another type throws ClassCastException here, outside the caught types.
			XmlBindingContext context = (XmlBindingContext) b;

			KXmlParser xmlParser = context.parser;
			xmlParser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);

			// The child context is shared by all children and renamed before each nested parse.
			BindingContext bcValue = new XmlBindingContext(xmlParser, null, "http://www.vw.com/mbb/rptCommonTypes", xmlParser.getName());

			// Fails with XmlPullParserException, rethrown as BinderException, if the parser is not
			// on the expected start tag.
			xmlParser.require(XmlPullParser.START_TAG, context.namespace, context.name);

			ClimatisationElementSettingsType model =  new ClimatisationElementSettingsType();

			boolean hasText = false;
			boolean isEmptyElement = xmlParser.isEmptyElementTag();
			String text = null;
			boolean isReady = false;


			// Example: for an element holding isClimatisationAtUnlock and zoneSettingsList, each
			// child is bound through its end tag and the next event is this element's end tag; an
			// element with no children stops at once with nothing set.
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
					if ("isClimatisationAtUnlock".equals(xmlParser.getName())) {
						SimpleTypeBinder simpleTypeBinder = new SimpleTypeBinder();
						// The result is cast to String, so SimpleTypeBinder has to return the
						// element's text as a String here.
						Object value = simpleTypeBinder.parse(bcValue);
						model.setIsClimatisationAtUnlock(Booleans.parseBoolean((String) value));
				
					}
					else if ("isMirrorHeatingEnabled".equals(xmlParser.getName())) {
						SimpleTypeBinder simpleTypeBinder = new SimpleTypeBinder();
						Object value = simpleTypeBinder.parse(bcValue);
						model.setIsMirrorHeatingEnabled(Booleans.parseBoolean((String) value));
				
					}
					else if ("zoneSettingsList".equals(xmlParser.getName())) {
						// The list child is bound by its own binder rather than read as text.
						IModelBinder modelBinder = new ZoneSettingsListTypeBinder();
						Object value = modelBinder.parse(bcValue);
						model.setZoneSettingsList((ZoneSettingsListType) value);
				
					}
               
					else {
						// Unrecognised children are skipped whole and logged.
						String invalidTag = xmlParser.getName();
						xmlParser.skipSubTree();

						Log.d(getClass().getName(), new StringBuffer( "Unknown element: ").append( invalidTag).toString());
					}
					break;
				case XmlPullParser.TEXT:
					hasText = true;
					break;
				// Known children are consumed and unknown ones skipped through their end tags, so
				// this end tag closes the element itself.
				case XmlPullParser.END_TAG:
					isReady = true;
					break;
				}
			}

			xmlParser.require(XmlPullParser.END_TAG, context.namespace, context.name);

			context.model = model;
			return model;
		} catch (NumberFormatException ex) {
			// Number, I/O and XML failures are logged and rethrown as BinderException with the
			// original as cause.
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
