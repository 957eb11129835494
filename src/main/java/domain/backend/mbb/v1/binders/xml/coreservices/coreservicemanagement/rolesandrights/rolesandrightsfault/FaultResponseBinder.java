/*
 * Binds a response wrapper into a FaultResponse by delegating the same element to the
 * rolesandrightsfault FaultTypeBinder. The child context takes the name of the element the parser
 * is on, so the delegate checks that start tag again, reads all the fault content and stops on the
 * matching end tag. This method then only verifies the closing tag and records the model.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.rolesandrightsfault;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightsfault.FaultResponse;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightsfault.FaultType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class FaultResponseBinder
  implements IModelBinder
{
  public Object parse(BindingContext context)
    throws BinderException
  {
    try
    {
      XmlBindingContext ctx = (XmlBindingContext)context;

      KXmlParser parser = ctx.parser;
      parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

      BindingContext childCtx = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/rolesAndRights", parser.getName());

      parser.require(2, ctx.namespace, ctx.name);

      FaultResponse value = new FaultResponse();

      // Visits each attribute of the start tag by index, from 0 to getAttributeCount() - 1.
      for (int i = 0; i < parser.getAttributeCount(); i++) {
        handleAttribute(parser, value, i);
      }

      // Only an element named fault is bound. With any other name the parser stays on the start
      // tag, so the following end-tag check throws and becomes a BinderException.
      if ("fault".equals(ctx.name)) {
        IModelBinder propBinder = new FaultTypeBinder();
        Object propValue = propBinder.parse(childCtx);

        value.setFault((FaultType)propValue);
      }

      // Relies on FaultTypeBinder having advanced the parser to this element's end tag.
      parser.require(3, ctx.namespace, ctx.name);

      // The caller's context also keeps the bound model.
      ctx.model = value;
      return value;
    } catch (NumberFormatException e) {
      Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
      throw new BinderException(e.getMessage(), e);
    } catch (IOException e) {
      Log.e(getClass().getName(), "I/O error while binding", e);
      throw new BinderException(e.getMessage(), e);
    } catch (XmlPullParserException e) {
      Log.e(getClass().getName(), "Failed to parse XML input", e);
      throw new BinderException(e.getMessage(), e);
    }
  }

  private void handleAttribute(KXmlParser parser, FaultResponse vo, int index)
    throws XmlPullParserException, IOException
  {
    String name = parser.getAttributeName(index);
  }
}
