/*
 * Reads a fault element from the shared pull parser into a FaultType model. Once the parser is
 * confirmed to be on the element's start tag, the method walks the child elements in document
 * order. A detail child goes to ErrorTypeBinder, a securityPinValidationFailure child goes to
 * SecurityPinValidationFailureTypeBinder, and any other child is skipped and logged. All binders
 * share one parser and one child context whose name is reset for each child, so every delegate
 * must leave the parser on its own end tag before control returns to this loop.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.rarfault;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicecommunication.error.genericerror.ErrorTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.error.genericerror.ErrorType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rarfault.FaultType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rarfault.SecurityPinValidationFailureType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class FaultTypeBinder
  implements IModelBinder
{
  public Object parse(BindingContext context)
    throws BinderException
  {
    try
    {
      XmlBindingContext ctx = (XmlBindingContext)context;

      KXmlParser parser = ctx.parser;
      // Namespace processing makes getName return local names, so the plain string comparisons
      // below match whatever prefix the document uses.
      parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

      BindingContext childCtx = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/rolesAndRights", parser.getName());

      // Event 2 is START_TAG. The caller must have placed the parser on this element's start tag;
      // otherwise the resulting XmlPullParserException is rethrown as a BinderException.
      parser.require(2, ctx.namespace, ctx.name);

      FaultType value = new FaultType();

      boolean empty = parser.isEmptyElementTag();
      boolean done = false;
      boolean useTypeAttributes = false;

      while (!done) {
        int eventNode = parser.next();
        String textValue = parser.getText();

        switch (eventNode) {
        // An END_TAG (event 3) at this level can only be this element's own end, because delegates
        // and skipSubTree consume each child through its end tag. For an empty tag such as
        // <fault/>, this is the very first event, so the model is returned with no fields set.
        case 3:
          done = true;
          break;
        case 4:
          useTypeAttributes = true;
          break;
        case 2:
          // The shared child context is renamed so that the delegate's start-tag check expects
          // this child's local name.
          childCtx.name = parser.getName();

          String type = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");

          if (type != null) {
            // Drops a namespace prefix, so "ns1:ErrorType" becomes "ErrorType"; a value without a
            // colon is kept as is.
            int gtIdx = type.indexOf(':');
            if (gtIdx > -1) {
              type = type.substring(gtIdx + 1);
            }
          }

          Object propValue = null;

          if ("detail".equals(parser.getName())) {
            IModelBinder propBinder = new ErrorTypeBinder();
            // The child binder reads up to this child's end tag, so the next call to next() sees
            // the following sibling or this element's end.
            propValue = propBinder.parse(childCtx);

            value.setDetail((ErrorType)propValue);
          } else if ("securityPinValidationFailure".equals(parser.getName())) {
            IModelBinder propBinder = new SecurityPinValidationFailureTypeBinder();
            propValue = propBinder.parse(childCtx);

            value.setSecurityPinValidationFailure((SecurityPinValidationFailureType)propValue);
          }
          else {
            String propertyName = parser.getName();
            // skipSubTree consumes the unknown child and all its descendants, which keeps the loop
            // at this element's depth.
            parser.skipSubTree();
            Log.d(getClass().getName(), new StringBuffer().append("Unknown element: ").append(propertyName).toString());
          }
        }

      }

      // Checks that the loop stopped on the end tag matching the caller's namespace and name.
      parser.require(3, ctx.namespace, ctx.name);

      // The result is stored on the caller's context as well as returned.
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
}
