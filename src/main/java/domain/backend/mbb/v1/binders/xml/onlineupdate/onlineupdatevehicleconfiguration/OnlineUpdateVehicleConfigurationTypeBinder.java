/*
 * Binds the root vehicle-configuration element into an OnlineUpdateVehicleConfigurationType. Its
 * three known children, controllerInfoList, releaseInfoList and softwareModuleInfoList, are
 * dispatched to their list binders, which in turn call the per-item binders. All these binders
 * share one pull parser: each starts on its element's start tag, consumes up to and including the
 * matching end tag, and returns, so control moves depth first through the tree. Unknown children
 * are skipped, and the parser is left on the root's end tag when the method returns.
 */
package domain.backend.mbb.v1.binders.xml.onlineupdate.onlineupdatevehicleconfiguration;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.onlineupdate.onlineupdatevehicleconfiguration.ControllerInfoListType;
import domain.backend.mbb.v1.models.onlineupdate.onlineupdatevehicleconfiguration.OnlineUpdateVehicleConfigurationType;
import domain.backend.mbb.v1.models.onlineupdate.onlineupdatevehicleconfiguration.ReleaseInfoListType;
import domain.backend.mbb.v1.models.onlineupdate.onlineupdatevehicleconfiguration.SoftwareModuleInfoListType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class OnlineUpdateVehicleConfigurationTypeBinder implements IModelBinder {

	public Object parse(BindingContext context) throws BinderException {
		XmlBindingContext xmlContext = (XmlBindingContext)context;
		try {
			KXmlParser parser = xmlContext.parser;
			// Each binder in the chain sets this same feature on the shared parser before checking
			// names, so dispatch by local name works whichever binder is entered first.
			parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

			// Every child binder receives this same context with only its name changed. Each child
			// stores its result in the context's model field, so after the loop that field holds
			// the last child's model.
			BindingContext childContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/onlineUpdateVehicleConfiguration", parser.getName());

			// Entry requires the parser on the root's start tag matching the caller's name, and
			// its namespace when that is not null.
			parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);

			OnlineUpdateVehicleConfigurationType result = new OnlineUpdateVehicleConfigurationType();


			boolean isEmpty = parser.isEmptyElementTag();

			int eventType;
			boolean done = false;
			boolean buffering = false;
			while(!done) {
				eventType = parser.next();
				String s = parser.getText();
				switch(eventType) {
				case XmlPullParser.START_TAG:
					childContext.name = parser.getName();
					String type = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
					if(null != type) {
						int idx = type.indexOf(':');
						if(idx > -1) {
							type = type.substring(idx + 1);
						}
					}

					// Dispatch is by local name alone; the child binder then checks the namespace
					// through require. A repeated controllerInfoList calls the setter again with
					// the newly parsed list object.
					if("controllerInfoList".equals(parser.getName())) {
						IModelBinder binder = new ControllerInfoListTypeBinder();
					Object obj = binder.parse(childContext);
						result.setControllerInfoList((ControllerInfoListType)obj);

					}
					else if("releaseInfoList".equals(parser.getName())) {
						IModelBinder binder = new ReleaseInfoListTypeBinder();
					Object obj = binder.parse(childContext);
						result.setReleaseInfoList((ReleaseInfoListType)obj);

					}
					else if("softwareModuleInfoList".equals(parser.getName())) {
						IModelBinder binder = new SoftwareModuleInfoListTypeBinder();
					Object obj = binder.parse(childContext);
						result.setSoftwareModuleInfoList((SoftwareModuleInfoListType)obj);

					} else {
						// Elements outside the three known names are consumed with their whole
						// subtree and logged, so extra elements in the document do not stop
						// binding.
						String name = parser.getName();
						parser.skipSubTree();
						Log.d(getClass().getName(), new StringBuffer().append("Unknown element: ").append(name).toString());
					}
					
					break;
				case XmlPullParser.END_TAG:
					// Each branch above leaves the parser on the child's end tag, so the next
					// END_TAG here closes the root. An empty root ends the loop with none of the
					// three setters called.
					done = true;


					break;
					
				case XmlPullParser.TEXT:

					buffering = true;
					break;

				}

			}

			parser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);
			xmlContext.model = result;
			return result;

		} catch(NumberFormatException nfe) {
			// Only the three caught exception types are logged and wrapped into BinderException
			// here.
			Log.e(getClass().getName(), "Error while trying to parse string into a number", nfe);
			throw new BinderException(nfe.getMessage(), nfe);
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (XmlPullParserException e) {
			Log.e(getClass().getName(), "Failed to parse XML input", e);
			throw new BinderException(e.getMessage(), e);
		}
	}





}
