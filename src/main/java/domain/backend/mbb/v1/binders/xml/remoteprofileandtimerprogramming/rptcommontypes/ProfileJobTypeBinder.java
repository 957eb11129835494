/*
 * Reads one profile element into a ProfileJobType by walking its direct children in document
 * order. Scalar children go through SimpleTypeBinder and are converted to long, boolean or string.
 * Structured children are handed to the power-limitation, preferred-time, options, position and
 * timer-list binders, all sharing one child context that is renamed for each child. The loop
 * relies on each nested call consuming its child through the end tag, so that its first end tag is
 * the profile's own. The model goes into the caller's context and is returned, and failures are
 * logged and wrapped in BinderException.
 */
package domain.backend.mbb.v1.binders.xml.remoteprofileandtimerprogramming.rptcommontypes;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.PowerLimitationType;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.PreferredChargingTimeType;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.ProfileJobType;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.ProfileOptionsType;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.ProfilePositionType;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.TimerActionListType;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds one profile element of a set-profiles job into a ProfileJobType. It handles scalar fields
 * and delegates the nested option, position, power-limitation, preferred-time and timer-list
 * elements to their own binders.
 */
public class ProfileJobTypeBinder implements IModelBinder {

	public ProfileJobTypeBinder() {
	}

	@Override
	public Object parse(domain.backend.mbb.v1.binders.BindingContext b) throws BinderException {
		try {
			XmlBindingContext context = (XmlBindingContext) b;

			KXmlParser xmlParser = context.parser;
			xmlParser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);

			// One context object is reused for every child; its name is set to the current child's
			// tag before each nested parse, so its starting name never reaches a child binder.
			BindingContext bcValue = new XmlBindingContext(xmlParser, null, "http://www.vw.com/mbb/rptCommonTypes", xmlParser.getName());

			// Called with the parser on the profile start tag; a different tag or namespace throws
			// here.
			xmlParser.require(XmlPullParser.START_TAG, context.namespace, context.name);

			ProfileJobType model =  new ProfileJobType();

			boolean hasText = false;
			boolean isEmptyElement = xmlParser.isEmptyElementTag();
			String text = null;
			boolean isReady = false;


			// Loops event by event until an end tag. Text between children is ignored, and a
			// profile with no children returns a model with nothing set.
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
					if ("minSOC".equals(xmlParser.getName())) {
						SimpleTypeBinder simpleTypeBinder = new SimpleTypeBinder();
						Object value = simpleTypeBinder.parse(bcValue);
						// minSOC text such as "20" becomes 20L; non-numeric or null text throws
						// NumberFormatException, which is rethrown below as BinderException.
						model.setMinSOC(Long.parseLong((String) value));
				
					}
					else if ("powerLimitation".equals(xmlParser.getName())) {
						IModelBinder modelBinder = new PowerLimitationTypeBinder();
						Object value = modelBinder.parse(bcValue);
						// PowerLimitationTypeBinder reads the whole powerLimitation subtree and
						// ends on its end tag, which the loop then steps past.
						model.setPowerLimitation((PowerLimitationType) value);
				
					}
					else if ("preferredChargingTime".equals(xmlParser.getName())) {
						IModelBinder modelBinder = new PreferredChargingTimeTypeBinder();
						Object value = modelBinder.parse(bcValue);
						model.setPreferredChargingTime((PreferredChargingTimeType) value);
				
					}
					else if ("profileActivation".equals(xmlParser.getName())) {
						SimpleTypeBinder simpleTypeBinder = new SimpleTypeBinder();
						Object value = simpleTypeBinder.parse(bcValue);
						model.setProfileActivation(Booleans.parseBoolean((String) value));
				
					}
					else if ("profileID".equals(xmlParser.getName())) {
						SimpleTypeBinder simpleTypeBinder = new SimpleTypeBinder();
						Object value = simpleTypeBinder.parse(bcValue);
						model.setProfileID(Long.parseLong((String) value));
				
					}
					else if ("profileName".equals(xmlParser.getName())) {
						SimpleTypeBinder simpleTypeBinder = new SimpleTypeBinder();
						Object value = simpleTypeBinder.parse(bcValue);
						// A null value is stored as an empty name, so this branch never passes
						// null to setProfileName.
						model.setProfileName(value == null ? "" : (String) value);
				
					}
					else if ("profileOptions".equals(xmlParser.getName())) {
						IModelBinder modelBinder = new ProfileOptionsTypeBinder();
						Object value = modelBinder.parse(bcValue);
						model.setProfileOptions((ProfileOptionsType) value);
				
					}
					else if ("profilePosition".equals(xmlParser.getName())) {
						IModelBinder modelBinder = new ProfilePositionTypeBinder();
						Object value = modelBinder.parse(bcValue);
						model.setProfilePosition((ProfilePositionType) value);
				
					}
					else if ("profileTargetSOC".equals(xmlParser.getName())) {
						SimpleTypeBinder simpleTypeBinder = new SimpleTypeBinder();
						Object value = simpleTypeBinder.parse(bcValue);
						model.setProfileTargetSOC(Long.parseLong((String) value));
				
					}
					else if ("timerActionList".equals(xmlParser.getName())) {
						IModelBinder modelBinder = new TimerActionListTypeBinder();
						Object value = modelBinder.parse(bcValue);
						// The loop relies on the timer-list binder consuming its whole subtree; a
						// repeated timerActionList child calls the setter again with the later
						// list.
						model.setTimerActionList((TimerActionListType) value);
				
					}
               
					else {
						String invalidTag = xmlParser.getName();
						// Matching is exact, so unknown children, including ones spelled or cased
						// differently, are skipped with their whole subtree and logged through
						// Log.d.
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

			// Checks that the end tag that ended the loop closes this profile element in the
			// expected namespace.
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
