/*
 * Binds a sleep delay parameters element, whose values arrive as XML attributes, into a
 * SleepDelayParameters model. parse checks the start tag and passes each attribute index to
 * handleAttribute. handleAttribute converts recognised attributes to long and calls the matching
 * setter. parse then steps over the element's content, skipping and logging every child element,
 * and the element's own end tag stops the loop. Attributes are read before the content loop
 * because the parser exposes them only while positioned on the start tag.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.SleepDelayParameters;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class SleepDelayParametersBinder implements IModelBinder
{

	/**
	 * Same contract as the sibling binders: start tag on entry, matching end tag on exit, and the
	 * model also placed in context.model. One malformed number in any attribute aborts the whole
	 * element with a BinderException.
	 */
	public Object parse(BindingContext context) throws BinderException {
		try
		{
			XmlBindingContext xmlBindingContext = (XmlBindingContext) context;
			KXmlParser parser = xmlBindingContext.parser;
			
			parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
			XmlBindingContext childContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/powerManagementConf", parser.getName());
			parser.require(KXmlParser.START_TAG, xmlBindingContext.namespace, xmlBindingContext.name);
			SleepDelayParameters model;
			boolean isEmpty;
			int attributeCount;
			int n;
			int eventType;
			
			model = new SleepDelayParameters();

			// handle attributes
			attributeCount = parser.getAttributeCount();
			// Indices run from 0 to getAttributeCount() minus one. Document order does not matter,
			// since each attribute is matched by name alone.
			for (n = 0; n < attributeCount; ++n)
			{
				handleAttribute(parser, model, n);
			}
			isEmpty = parser.isEmptyElementTag();
			boolean done = false;
            boolean hasData = false;
            // Child elements are only skipped, so values written as nested elements instead of
            // attributes leave the model's fields unset.
            while (!done)
            {
                eventType = parser.next();
                String currentText = parser.getText();
                switch (eventType)
                {
                case KXmlParser.START_TAG:
                    {
                        childContext.name = parser.getName();

                        // strip the namespace prefix from the xsi:type attribute
                        String etype = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                        if (etype != null)
                        {
                            int icolon = etype.indexOf(':');
                            if (icolon > -1)
                            {
                                etype = etype.substring(icolon + 1);
                            }
                        }
                        
						{
							String unknownElement = parser.getName();
							parser.skipSubTree(); // handle unknown element
							Log.d(getClass().getName(), "Unknown element: " + unknownElement);
						}
                        
                        
                        break;
                    }
                case KXmlParser.END_TAG:
                    {
                        done = true;
                        break;
                    }
                case 4: //KXmlParser.TEXT
                    {
                        hasData = true;
                        break;
                    }
                }
            }
			parser.require(KXmlParser.END_TAG, xmlBindingContext.namespace, xmlBindingContext.name);
			xmlBindingContext.model = model;
			return model;
		}
		catch (NumberFormatException ex)
		{
			// Comes from Long.parseLong in handleAttribute. Examples: energyBudget24H="12.5", a
			// value with a leading space such as " 7", or anything above 9223372036854775807.
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", ex);
			throw new BinderException(ex.getMessage(), ex);
		}
		catch (IOException ex)
		{
			Log.e(this.getClass().getName(), "I/O error while binding", ex);
			throw new BinderException(ex.getMessage(), ex);
		}
		catch (org.xmlpull.v1.XmlPullParserException ex)
		{
			Log.e(this.getClass().getName(), "Failed to parse XML input", ex);
			throw new BinderException(ex.getMessage(), ex);
		}
	}	

	/**
	 * Maps one attribute, by local name compared case-sensitively, to a setter, and ignores names
	 * that match no branch. Example: T3_Delay_Standby="600" becomes setT3_Delay_Standby(600L).
	 */
	private void handleAttribute(KXmlParser parser, SleepDelayParameters model, int n) throws XmlPullParserException, IOException
	{
		String attributeName = parser.getAttributeName(n);
		if ("energyBudget24H".equals(attributeName))
		{
			// Long.parseLong accepts an optional sign, so "-5" binds as -5 with no range check
			// here, while an empty value throws NumberFormatException.
			model.setEnergyBudget24H(Long.parseLong(parser.getAttributeValue(n)));
		}
		else
		if ("energyBudgetTotal".equals(attributeName))
		{
			model.setEnergyBudgetTotal(Long.parseLong(parser.getAttributeValue(n)));
		}
		else
		if ("T2_Delay_CAN_Sleep".equals(attributeName))
		{
			model.setT2_Delay_CAN_Sleep(Long.parseLong(parser.getAttributeValue(n)));
		}
		else
		if ("T3_Delay_Standby".equals(attributeName))
		{
			model.setT3_Delay_Standby(Long.parseLong(parser.getAttributeValue(n)));
		}
		else
		if ("T4_Delay_Cyclic_Sleep".equals(attributeName))
		{
			model.setT4_Delay_Cyclic_Sleep(Long.parseLong(parser.getAttributeValue(n)));
		}
		else
		if ("T5_Delay_Cyclic_Wakeup".equals(attributeName))
		{
			model.setT5_Delay_Cyclic_Wakeup(Long.parseLong(parser.getAttributeValue(n)));
		}
		else
		if ("T6_Delay_Cycle_Time_Readiness".equals(attributeName))
		{
			model.setT6_Delay_Cycle_Time_Readiness(Long.parseLong(parser.getAttributeValue(n)));
		}
		else
		if ("T7_Delay_Cycle_After_Readiness".equals(attributeName))
		{
			model.setT7_Delay_Cycle_After_Readiness(Long.parseLong(parser.getAttributeValue(n)));
		}
	}
}
