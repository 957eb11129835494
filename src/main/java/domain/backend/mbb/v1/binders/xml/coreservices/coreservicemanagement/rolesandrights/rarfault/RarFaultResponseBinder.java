/*
 * Binds a response wrapper into a RarFaultResponse by handing the element to the rarfault
 * FaultTypeBinder. The wrapper and the fault are the same element. The child context is built with
 * the current element's name, so FaultTypeBinder checks that same start tag again, reads its
 * content and stops on its end tag. This method then only confirms that end tag.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.rarfault;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rarfault.FaultType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rarfault.RarFaultResponse;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class RarFaultResponseBinder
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

      // Created before the start-tag check, using the name of the element the parser is currently
      // on.
      BindingContext childCtx = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/rolesAndRights", parser.getName());

      parser.require(2, ctx.namespace, ctx.name);

      RarFaultResponse value = new RarFaultResponse();

      for (int i = 0; i < parser.getAttributeCount(); i++) {
        handleAttribute(parser, value, i);
      }

      // Only an element named rarFault is bound. For any other name the parser is still on the
      // start tag, so the end-tag check below throws and the caller receives a BinderException.
      if ("rarFault".equals(ctx.name)) {
        IModelBinder propBinder = new FaultTypeBinder();
        Object propValue = propBinder.parse(childCtx);

        value.setRarFault((FaultType)propValue);
      }

      // FaultTypeBinder leaves the parser on the element's end tag, and this line checks it
      // against the caller's namespace and name.
      parser.require(3, ctx.namespace, ctx.name);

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

  private void handleAttribute(KXmlParser parser, RarFaultResponse vo, int index)
    throws XmlPullParserException, IOException
  {
    String name = parser.getAttributeName(index);
  }
}
