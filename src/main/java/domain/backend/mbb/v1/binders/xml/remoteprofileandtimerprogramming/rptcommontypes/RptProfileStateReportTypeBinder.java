/*
 * Reads a profile state report element into an RptProfileStateReportType. Two timestamps are
 * parsed by DatatypeHandler.parseDateTime, and an activation state is parsed as a number.
 * Private-current and smart-charging state go to nested binders, and any number of profile
 * elements are each bound by ProfileTypeBinder and appended in document order. The parser starts
 * on the element's start tag, each direct child is dispatched by local name through one shared
 * child context, unknown children are skipped, and the first end tag at this depth closes the
 * element.
 */
package domain.backend.mbb.v1.binders.xml.remoteprofileandtimerprogramming.rptcommontypes;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.PrivateCurrentStateType;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.ProfileType;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.RptProfileStateReportType;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.SmartChargingStateType;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.ArrayList;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class RptProfileStateReportTypeBinder implements IModelBinder {

	public RptProfileStateReportTypeBinder() {
	}

	@Override
	public Object parse(domain.backend.mbb.v1.binders.BindingContext b) throws BinderException {
		try {
			XmlBindingContext context = (XmlBindingContext) b;

			KXmlParser xmlParser = context.parser;
			xmlParser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);

			// Shared child context: only the name changes per child and the namespace is fixed, so
			// nested profiles are bound as if they were in this namespace.
			BindingContext bcValue = new XmlBindingContext(xmlParser, null, "http://www.vw.com/mbb/rptCommonTypes", xmlParser.getName());

			xmlParser.require(XmlPullParser.START_TAG, context.namespace, context.name);

			RptProfileStateReportType model =  new RptProfileStateReportType();

			boolean hasText = false;
			boolean isEmptyElement = xmlParser.isEmptyElementTag();
			String text = null;
			boolean isReady = false;


			// Each nested binder must return on its child's end tag so that the end tag found here
			// belongs to the report; an empty report element leaves every field at its default.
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
					// Timestamp text is converted by DatatypeHandler.parseDateTime; a repeated
					// timestamp child replaces the earlier value.
					if ("carCapturedUTCTimestamp".equals(xmlParser.getName())) {
						SimpleTypeBinder simpleTypeBinder = new SimpleTypeBinder();
						Object value = simpleTypeBinder.parse(bcValue);
						model.setCarCapturedUTCTimestamp(DatatypeHandler.parseDateTime((String) value));
				
					}
					else if ("instrumentClusterTime".equals(xmlParser.getName())) {
						SimpleTypeBinder simpleTypeBinder = new SimpleTypeBinder();
						Object value = simpleTypeBinder.parse(bcValue);
						model.setInstrumentClusterTime(DatatypeHandler.parseDateTime((String) value));
				
					}
					else if ("privateCurrentState".equals(xmlParser.getName())) {
						IModelBinder modelBinder = new PrivateCurrentStateTypeBinder();
						Object value = modelBinder.parse(bcValue);
						model.setPrivateCurrentState((PrivateCurrentStateType) value);
				
					}
					else if ("profile".equals(xmlParser.getName())) {
						IModelBinder modelBinder = new ProfileTypeBinder();
						Object value = modelBinder.parse(bcValue);
						// The profile list is created only when the first profile child arrives,
						// so a report without profile children keeps the model's initial profile
						// value.
						if (model.getProfile() == null) {
							model.setProfile(new ArrayList<>());
						}

						// Profiles are appended in the order they appear, so three profile
						// children give a list of three in that order. Single-valued children
						// behave differently: the last occurrence wins.
						model.getProfile().add((ProfileType) value);
				
					}
					else if ("profileActivationState".equals(xmlParser.getName())) {
						SimpleTypeBinder simpleTypeBinder = new SimpleTypeBinder();
						Object value = simpleTypeBinder.parse(bcValue);
						// Long.parseLong rejects non-integer, empty or null text with
						// NumberFormatException, which the catch below wraps.
						model.setProfileActivationState(Long.parseLong((String) value));
				
					}
					else if ("smartChargingState".equals(xmlParser.getName())) {
						IModelBinder modelBinder = new SmartChargingStateTypeBinder();
						Object value = modelBinder.parse(bcValue);
						model.setSmartChargingState((SmartChargingStateType) value);
				
					}
               
					else {
						String invalidTag = xmlParser.getName();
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

			// Confirms the parser stopped on the report's own end tag before the model is
			// published to the context.
			xmlParser.require(XmlPullParser.END_TAG, context.namespace, context.name);

			context.model = model;
			return model;
		} catch (NumberFormatException ex) {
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
