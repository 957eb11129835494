/*
 * Binds one XML element into a SetPowerManagementParameters model, using a kXML pull parser
 * supplied through the binding context. parse first checks that the parser sits on the expected
 * start tag and walks its attributes. It then reads child events until an end tag. A
 * powerManagementParameters child goes to PowerManagementParametersBinder through the shared
 * childContext, and any other child is skipped and logged. The parser is shared state, so each
 * child step must leave it on that child's end tag before the loop calls next again.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.PowerManagementParameters;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.SetPowerManagementParameters;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class SetPowerManagementParametersBinder implements IModelBinder
{

	/**
	 * Precondition: context is an XmlBindingContext whose parser is on this element's start tag.
	 * On return the parser is on the matching end tag and the model is also stored in
	 * context.model. Parser, I/O and number failures, including a failed require, reach the caller
	 * as BinderException.
	 */
	public Object parse(BindingContext context) throws BinderException {
		try
		{
			XmlBindingContext xmlBindingContext = (XmlBindingContext) context;
			KXmlParser parser = xmlBindingContext.parser;
			
			parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
			// One child context is reused for every child element. Only its name is updated at
			// each start tag, and its namespace stays the fixed powerManagementConf URI whatever
			// prefix the child uses.
			XmlBindingContext childContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/powerManagementConf", parser.getName());
			parser.require(KXmlParser.START_TAG, xmlBindingContext.namespace, xmlBindingContext.name);
			SetPowerManagementParameters model;
			boolean isEmpty;
			int attributeCount;
			int n;
			int eventType;
			
			model = new SetPowerManagementParameters();

			// handle attributes
			attributeCount = parser.getAttributeCount();
			for (n = 0; n < attributeCount; ++n)
			{
				handleAttribute(parser, model, n);
			}
			isEmpty = parser.isEmptyElementTag();
			boolean done = false;
            boolean hasData = false;
            // For an empty element such as <x/>, the first next() returns END_TAG, so the loop
            // ends at once and no parameters are set on the model.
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
                        
						// With namespace processing on, getName() is the local name, so the match
						// ignores any prefix. A second powerManagementParameters child calls the
						// setter again with the later value.
						if ("powerManagementParameters".equals(parser.getName()))
						{
							// bind variable: PowerManagementParameters
							IModelBinder binder = new PowerManagementParametersBinder();
							Object val = binder.parse(childContext);
							model.setPowerManagementParameters((PowerManagementParameters)val);
						}
						else
						{
							String unknownElement = parser.getName();
							// skipSubTree consumes through the unknown element's own end tag, so
							// that end tag never reaches the END_TAG case and cannot end the loop
							// early.
							parser.skipSubTree(); // handle unknown element
							Log.d(getClass().getName(), "Unknown element: " + unknownElement);
						}
                        
                        
                        break;
                    }
                case KXmlParser.END_TAG:
                    {
                        // Because every child is consumed through its own end tag, the first end
                        // tag seen here is the parent's. The require below checks its namespace
                        // and name.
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
			// A NumberFormatException raised inside a child binder is logged and rewrapped like
			// the other failures, keeping the original as the cause.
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

	private void handleAttribute(KXmlParser parser, SetPowerManagementParameters model, int n) throws XmlPullParserException, IOException
	{
		String attributeName = parser.getAttributeName(n);
	}
}
