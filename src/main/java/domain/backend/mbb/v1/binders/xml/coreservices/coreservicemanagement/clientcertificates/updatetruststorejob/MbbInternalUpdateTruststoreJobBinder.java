package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.clientcertificates.updatetruststorejob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.updatetruststorejob.MbbInternalUpdateTruststoreJob;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.updatetruststorejob.UpdateTruststoreJob;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * This class binds an XML document to the model class <code>MbbInternalUpdateTruststoreJob</code>.
 */
public class MbbInternalUpdateTruststoreJobBinder 
	implements IModelBinder
{
	public MbbInternalUpdateTruststoreJobBinder()
	{
	}
	
	/**
	 * Parses the XML document at the current position of the context's parser
	 * and binds it to an instance of <code>MbbInternalUpdateTruststoreJob</code>.
	 *
	 * @param context The binding context holding the parser to read from.
	 * @return The instantiated and bound model object.
	 * @throws domain.backend.mbb.v1.binders.BinderException
	 */
	public Object parse(BindingContext context)
		throws BinderException
	{
		try
		{
			XmlBindingContext xmlContext = (XmlBindingContext)context;
			KXmlParser parser = xmlContext.parser;		
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

			// Shares the parser with the nested binder, which starts from the current start tag.
			XmlBindingContext bindingContext = new XmlBindingContext(parser, null, xmlContext.namespace, parser.getName());

			parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);
			MbbInternalUpdateTruststoreJob model = new MbbInternalUpdateTruststoreJob();						

			// Read attributes
			int attributeCount = parser.getAttributeCount();
			for (int idx = 0; idx < attributeCount; ++idx)
			{
				handleAttribute(parser, model, idx);
			}
			// The nested binder runs only when the element itself is named updateTruststoreJob;
			// under any other name the model is returned with no job set.
			if ("updateTruststoreJob".equals(xmlContext.name))
			{
				IModelBinder binder = new UpdateTruststoreJobBinder();
				// The nested binder receives the same parser positioned on this start tag and
				// reads through to its end tag.
				Object value = binder.parse(bindingContext);
				model.setUpdateTruststoreJob((UpdateTruststoreJob)value);			
			}
			// Both the nested binder and this check expect the same element's end tag, so the
			// element must be the same one passed to the nested binder.
			parser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);

			xmlContext.model = model;
			return model;
		}
		catch (NumberFormatException nfexc)
		{
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", nfexc);
			throw new BinderException(nfexc.getMessage(), nfexc);
		}
		catch (IOException ioexc)
		{
			Log.e(this.getClass().getName(), "I/O error while binding", ioexc);
			throw new BinderException(ioexc.getMessage(), ioexc);
		} catch (XmlPullParserException e) {
			Log.e(this.getClass().getName(), "Failed to parse XML input", e);
			throw new BinderException(e.getMessage(), e);
		}
	}

	/**
	 * Handles an XML attribute; this model has no attributes to bind.
	 *
	 * @param parser The parser to read the attribute from.
	 * @param model The model the attribute belongs to.
	 * @param index The index of the attribute to handle.
	 * @throws org.xmlpull.v1.XmlPullParserException
	 * @throws java.io.IOException
	 */
	private void handleAttribute(KXmlParser parser, MbbInternalUpdateTruststoreJob model, int index)
		throws XmlPullParserException, IOException
	{
		parser.getAttributeName(index);
	}
	
}
