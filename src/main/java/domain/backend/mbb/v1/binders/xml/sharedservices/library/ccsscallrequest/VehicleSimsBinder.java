/*
 * Collects every simEntry child of one XML element into a list on a VehicleSims model, using a
 * pull loop that runs until the element's own end tag. Each simEntry is parsed whole by
 * SimEntryBinder through a shared child context, and other children are skipped. The model is
 * returned and also stored on the caller's context.
 */
package domain.backend.mbb.v1.binders.xml.sharedservices.library.ccsscallrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest.SimEntry;
import domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest.VehicleSims;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.ArrayList;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class VehicleSimsBinder
    implements IModelBinder
{

  /**
   * Parses the given binding context and returns a VehicleSims model
   * which is populated by the parser.
   * @param bindingContext The context from which to parse
   * @return The parsed object
   * @throws BinderException
   */
  public Object parse(BindingContext bindingContext)
      throws BinderException
  {
    try
    {
      XmlBindingContext context = (XmlBindingContext) bindingContext;
      KXmlParser parser = context.parser;
      parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces",
                        true);
      // The child context carries the call-request namespace. SimEntryBinder then requires that
      // namespace, together with the name set below, on each simEntry start tag.
      BindingContext nestedContext = new XmlBindingContext(parser, null,
          "http://www.vw.com/mbb/ccssCallRequest", parser.getName());
      parser.require(KXmlParser.START_TAG, context.namespace, context.name);
      boolean finished = false;
      boolean hasText = false;
      VehicleSims model = new VehicleSims();
      parser.isEmptyElementTag();
      while (!finished)
      {
        // The loop ends at the first END_TAG at this depth. SimEntryBinder returns with the parser
        // on its own end tag, so a simEntry's end tag never ends this loop early.
        int eventType = parser.next();
        parser.getText();
        switch (eventType)
        {
          case KXmlParser.END_TAG : {
            finished = true;
            break;
          }
          case KXmlParser.START_TAG : {
            nestedContext.name = parser.getName();
            String type = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance",
                                "type");
            if (type != null)
            {
              int i = type.indexOf(':');
              if (i > -1)
              {
                type = type.substring(i + 1);
              }
            }
            if ("simEntry".equals(parser.getName()))
            {
              IModelBinder binder = new SimEntryBinder();
              // SimEntryBinder also writes its result into nestedContext.model; here the same
              // object is taken from the return value.
              Object obj = binder.parse(nestedContext);
              // The list is created only when the model has none, which happens on the first
              // simEntry. Entries are appended in document order and duplicates are kept. An
              // element with no simEntry children leaves the list as the new model had it.
              if (model.getSimEntry() == null)
              {
                model.setSimEntry(new ArrayList<SimEntry>());
              }
              model.getSimEntry().add((SimEntry) obj);
            }
            else {
              // Unknown tag. Skip it altogether.
              String unknown = parser.getName();
              // Skips the unknown child with all its content, so the next event belongs to this
              // element.
              parser.skipSubTree();
              Log.d(getClass().getName(), "Unknown element: " + unknown);
            }
            break;
          }
          case KXmlParser.TEXT :
            hasText = true;
            break;
        }
      }
      // Throws XmlPullParserException, wrapped below, if the loop stopped on an end tag other than
      // this element's.
      parser.require(KXmlParser.END_TAG, context.namespace, context.name);
      context.model = model;
      return model;
    }
    catch (NumberFormatException nfx)
    {
      Log.e(this.getClass().getName(),
            "Error while trying to parse string into a number", nfx);
      throw new BinderException(nfx.getMessage(), nfx);
    }
    catch (IOException ioex)
    {
      Log.e(this.getClass().getName(), "I/O error while binding", ioex);
      throw new BinderException(ioex.getMessage(), ioex);
    }
    catch (XmlPullParserException pex)
    {
      Log.e(this.getClass().getName(), "Failed to parse XML input", pex);
      throw new BinderException(pex.getMessage(), pex);
    }
  }
}
