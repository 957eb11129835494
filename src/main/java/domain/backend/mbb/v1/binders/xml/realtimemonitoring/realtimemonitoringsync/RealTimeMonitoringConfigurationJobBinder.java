/*
 * Turns a realTimeMonitoringConfigurationJob element into a RealTimeMonitoringConfigurationJob
 * wrapper by letting RealTimeMonitoringConfigurationJobTypeBinder read the same element's body.
 * parse checks the start tag against the caller's context, walks the attributes, delegates through
 * a second context that shares the parser, and then requires the element's end tag. The delegate
 * reads configurationServiceID and skips unknown child subtrees. It stops on the first end tag at
 * its own level, so the parser already sits on this element's end tag when control returns. The
 * model is stored on the caller's context and returned.
 */
package domain.backend.mbb.v1.binders.xml.realtimemonitoring.realtimemonitoringsync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.realtimemonitoring.realtimemonitoringconfigurationjob.RealTimeMonitoringConfigurationJobTypeBinder;
import domain.backend.mbb.v1.models.realtimemonitoring.realtimemonitoringconfigurationjob.RealTimeMonitoringConfigurationJobType;
import domain.backend.mbb.v1.models.realtimemonitoring.realtimemonitoringsync.RealTimeMonitoringConfigurationJob;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binder implementation for a RealTimeMonitoringConfigurationJob model class.
 */
public class RealTimeMonitoringConfigurationJobBinder implements IModelBinder {

	/**
	 * Parses the binding context and creates domain object tree.
	 * 
	 * @param bindingContext
	 *            The binding context.
	 * @return The parsed domain object.
	 */
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {

			XmlBindingContext context = (XmlBindingContext) bindingContext;
			KXmlParser parser = context.parser;

			parser.setFeature(
					"http://xmlpull.org/v1/doc/features.html#process-namespaces",
					true);

			// The delegate requires its start tag in this fixed namespace with the current element
			// name. An element in another namespace therefore fails there, even when the caller's
			// looser check let it through.
			XmlBindingContext nextContext = new XmlBindingContext(
					parser,
					null,
					"http://www.vw.com/mbb/realTimeMonitoringConfigurationJob",
					parser.getName());

			parser.require(KXmlParser.START_TAG, context.namespace, context.name);

			RealTimeMonitoringConfigurationJob model = new RealTimeMonitoringConfigurationJob();

			int attCount = parser.getAttributeCount();
			for (int i = 0; i < attCount; i++) {
				handleAttribute(parser, model, i);
			}

			// With any other name the delegate is skipped and the parser stays on the start tag,
			// so the end-tag check throws.
			if ("realTimeMonitoringConfigurationJob".equals(context.name)) 
			{
				IModelBinder binder = new RealTimeMonitoringConfigurationJobTypeBinder();
				Object child = binder.parse(nextContext);

				// A null child is stored as null. Any other type throws an uncaught
				// ClassCastException.
				RealTimeMonitoringConfigurationJobType value = (RealTimeMonitoringConfigurationJobType) child;
				model.setRealTimeMonitoringConfigurationJob(value);
			}

			// This passes after delegation because the delegate's loop ends exactly on the end tag
			// it met.
			parser.require(KXmlParser.END_TAG, context.namespace, context.name);

			context.model = model;
			return model;

		} catch (NumberFormatException e) {
			// Each catch logs under this class name and wraps the cause in BinderException.
			Log.e(getClass().getName(),
					"Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);

		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);

		} catch (XmlPullParserException e) {
			Log.e(getClass().getName(), "Failed to parse XML input", e);
			throw new BinderException(e.getMessage(), e);
		}
	}

	/**
	 * Attribute handler.
	 */
	private void handleAttribute(KXmlParser parser,
			RealTimeMonitoringConfigurationJob model, int index)
			throws XmlPullParserException, IOException {
		String name = parser.getAttributeName(index);
	}
}
