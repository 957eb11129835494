/*
 * Binds the success response element into a SetPowerManagementParametersSuccess model. parse
 * verifies the start tag and creates a new model, then steps through the element's events. Every
 * child element is skipped with skipSubTree and logged at debug level, and the element's own end
 * tag stops the loop. No attribute or child value is copied onto the model, so callers receive a
 * new instance with no fields set by this code. SetPowerManagementParametersErrorBinder also calls
 * this binder for its content.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.SetPowerManagementParametersSuccess;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;

public class SetPowerManagementParametersSuccessBinder implements IModelBinder
{

	/**
	 * Expects the parser on this element's start tag and leaves it on the matching end tag, so a
	 * calling binder can run its own closing require right after. The model is also stored in
	 * context.model.
	 */
	public Object parse(BindingContext context) throws BinderException {
		try
		{
			XmlBindingContext xmlBindingContext = (XmlBindingContext) context;
			KXmlParser parser = xmlBindingContext.parser;
			
			parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
			XmlBindingContext childContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/powerManagementConf", parser.getName());
			// When reached from SetPowerManagementParametersErrorBinder, the context namespace is
			// the fixed powerManagementConf URI. The element must be in that namespace, or this
			// require throws and the failure surfaces as BinderException.
			parser.require(KXmlParser.START_TAG, xmlBindingContext.namespace, xmlBindingContext.name);
			SetPowerManagementParametersSuccess model;
			boolean isEmpty;
			int eventType;
			
			model = new SetPowerManagementParametersSuccess();

			isEmpty = parser.isEmptyElementTag();
			boolean done = false;
            boolean hasData = false;
            // Example: <s><a>1</a>text</s> yields START_TAG a, skipped through </a>, then TEXT,
            // then END_TAG s, which ends the loop.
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
							// skipSubTree leaves the parser on this child's end tag, so the next
							// iteration resumes after it instead of treating it as the parent's
							// end.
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
}
