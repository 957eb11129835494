/*
 * Collects every releaseInfo child of the current element into a ReleaseInfoListType. Each one is
 * delegated to ReleaseInfoTypeBinder, which reads it from the same parser and returns with the
 * parser on that child's end tag. The method must be entered with the parser on this element's
 * start tag and returns with it on the matching end tag, so the calling binder can carry on from
 * there. Other child elements are skipped, and text between children is passed over.
 */
package domain.backend.mbb.v1.binders.xml.onlineupdate.onlineupdatevehicleconfiguration;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.onlineupdate.onlineupdatevehicleconfiguration.ReleaseInfoListType;
import domain.backend.mbb.v1.models.onlineupdate.onlineupdatevehicleconfiguration.ReleaseInfoType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.ArrayList;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ReleaseInfoListTypeBinder implements IModelBinder {

	public Object parse(BindingContext context) throws BinderException {
		XmlBindingContext xmlContext = (XmlBindingContext)context;
		try {
			KXmlParser parser = xmlContext.parser;
			parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

			// Shared by all releaseInfo children, with only its name changing per child. The
			// namespace is fixed, so every child must use that namespace to pass the child
			// binder's require.
			BindingContext childContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/onlineUpdateVehicleConfiguration", parser.getName());

			parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);

			ReleaseInfoListType result = new ReleaseInfoListType();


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

					// Only the local name is checked here; a releaseInfo in a different namespace
					// reaches the child binder and fails there.
					if("releaseInfo".equals(parser.getName())) {
						IModelBinder binder = new ReleaseInfoTypeBinder();
					Object obj = binder.parse(childContext);


						// The list is allocated lazily on the first releaseInfo. Two releaseInfo
						// children produce one list of two items in the order they appear; none
						// leaves the setter uncalled.
						if(null == result.getReleaseInfo()) result.setReleaseInfo(new ArrayList<ReleaseInfoType>());
						result.getReleaseInfo().add((ReleaseInfoType)obj);

					} else {
						String name = parser.getName();
						// Skipping the whole subtree keeps the parser aligned, so the next event
						// read belongs to a sibling or to this element's end tag.
						parser.skipSubTree();
						Log.d(getClass().getName(), new StringBuffer().append("Unknown element: ").append(name).toString());
					}
					
					break;
				case XmlPullParser.END_TAG:
					// Children and skipped subtrees have all been consumed, so this END_TAG is
					// this element's own, including the immediate case of a self-closing tag.
					done = true;


					break;
					
				case XmlPullParser.TEXT:

					buffering = true;
					break;

				}

			}

			// Rejects a stop on any end tag other than this element's own; the resulting
			// XmlPullParserException becomes a BinderException.
			parser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);
			// Storing the model in the caller's context lets a caller that reads the context
			// rather than the return value get the same object.
			xmlContext.model = result;
			return result;

		} catch(NumberFormatException nfe) {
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
